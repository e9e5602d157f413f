/*
 * Declares every action the post screen can send as one closed set of intents. SetInput carries
 * the typed text and ShowReportSuccessful carries a complaint status; the rest are singletons with
 * no data.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface PostIntent {

    object RefreshIntent : PostIntent
    object RetryIntent : PostIntent
    object DismissIntent : PostIntent

    data class SetInput(val text: String) : PostIntent
    object ClearInputIntent : PostIntent
    object ShareIntent : PostIntent
    object VoteIntent : PostIntent
    object OpenCommentsIntent : PostIntent

    object ReportIntent : PostIntent
    data class ShowReportSuccessful(val status: ComplaintStatus) : PostIntent
}
