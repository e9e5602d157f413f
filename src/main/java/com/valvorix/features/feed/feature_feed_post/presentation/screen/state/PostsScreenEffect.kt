/*
 * Closed set of feed screen events for an exhaustive match: scroll to top, a login prompt, report
 * failure, report success with its complaint status, and a sport picker given the selected sport
 * and the full list.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.Sport

sealed interface PostsScreenEffect {
    object ScrollToTop : PostsScreenEffect

    object ShowLoginDialog : PostsScreenEffect

    object ShowReportFailure : PostsScreenEffect

    data class ShowReportSuccessful(
        val status: ComplaintStatus,
    ) : PostsScreenEffect

    class ShowSportSelection(
        val selectedSport: Sport,
        val sports: List<Sport>,
    ) : PostsScreenEffect
}
