package com.example.feature_comments_api.domain.interactor.analytics

import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

/**
 * What users do with comments, for the analytics service.
 */
class CommentsAnalyticsInteractor(private val analytics: Analytics) {
    fun replyTo(commentId: String) = analytics.logEvent("comment_reply", mapOf("id" to commentId))

    fun loadMore(parentId: String) = analytics.logEvent("comment_load_more_replies", mapOf("id" to parentId))

    fun trackCommentVote(commentId: String, vote: VoteResult) = analytics.logEvent("comment_vote", mapOf("id" to commentId, "vote" to vote.name))
}
