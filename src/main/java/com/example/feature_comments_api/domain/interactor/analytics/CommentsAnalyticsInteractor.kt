/*
 * Turns comment-screen actions into named analytics events: each track method sends one fixed
 * event name with a small parameter map to Analytics.logEvent. Most events carry a single id under
 * the key "id" through log. The screen event carries the sort name and the content id, and the
 * vote event carries the vote's enum name. updateVote, replyTo and loadMore forward to the
 * matching track methods, so either name logs the same event.
 */
package com.example.feature_comments_api.domain.interactor.analytics

import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

/**
 * The comments screen's analytics events.
 */
class CommentsAnalyticsInteractor(private val analytics: Analytics) {
    fun trackScreenShown(sortType: SortType, contentId: String) =
        analytics.logEvent("comments_screen_shown", mapOf("sort" to sortType.name, "content_id" to contentId))

    fun trackAdClick(adUnitId: String) = log("comments_ad_click", adUnitId)

    fun trackAdShown(adUnitId: String) = log("comments_ad_shown", adUnitId)

    fun trackCloseReply(commentId: String) = log("comments_close_reply", commentId)

    fun trackReplyClick(commentId: String) = log("comments_reply_click", commentId)

    fun trackCommentSent(commentId: String) = log("comments_comment_sent", commentId)

    fun trackLoadMoreResponses(commentId: String) = log("comments_load_more_responses", commentId)

    fun trackReportDialogShown(commentId: String) = log("comments_report_dialog_shown", commentId)

    fun trackUserProfileClick(userId: String) = log("comments_user_profile_click", userId)

    fun trackCommentVote(commentId: String, vote: VoteResult) =
        analytics.logEvent("comments_comment_vote", mapOf("id" to commentId, "vote" to vote.name))

    fun updateVote(commentId: String, vote: VoteResult) = trackCommentVote(commentId, vote)

    fun replyTo(commentId: String) = trackReplyClick(commentId)

    fun loadMore(parentId: String) = trackLoadMoreResponses(parentId)

    /**
     * Every single-id event goes through here, so the id always lands under the key "id", whatever
     * it identifies; for the profile click that is a user id.
     */
    private fun log(event: String, id: String) = analytics.logEvent(event, mapOf("id" to id))
}
