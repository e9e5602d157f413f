/*
 * One-off events from the news view model that the fragment turns into a snackbar, input changes
 * or report status.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface NewsSideEffect {
    data object ShowError : NewsSideEffect
    data object ClearInput : NewsSideEffect
    data class SetInput(val text: String) : NewsSideEffect
    data class ShowReportSuccessful(val status: ComplaintStatus) : NewsSideEffect
}
