/*
 * Report dialog events for the posts screen, kept apart from ClubFeedPostsScreenState;
 * ShowReportSuccessful carries the complaint status.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface PostsEvent {

    object ReportDialogOpened : PostsEvent
    object ReportDialogDismissed : PostsEvent
    object ShowReportError : PostsEvent

    data class ShowReportSuccessful(val status: ComplaintStatus) : PostsEvent
}
