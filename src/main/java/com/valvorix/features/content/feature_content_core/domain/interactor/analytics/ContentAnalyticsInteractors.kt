package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

/**
 * What users do with the match widgets of a content's body, for the analytics service.
 */
class MatchWidgetAnalyticsInteractor(private val analytics: Analytics) {
    fun match(matchId: String) = analytics.logEvent("match_widget_match", mapOf("match" to matchId))
    fun statistics(matchId: String) = analytics.logEvent("match_widget_statistics", mapOf("match" to matchId))
    fun broadcast(matchId: String) = analytics.logEvent("match_widget_broadcast", mapOf("match" to matchId))
    fun player(matchId: String, playerId: String) =
        analytics.logEvent("match_widget_player", mapOf("match" to matchId, "player" to playerId))
    fun shown(matchId: String) = analytics.logEvent("match_widget_shown", mapOf("match" to matchId))
}

/**
 * Shares of content, with what the screen showed when it was shared.
 */
class ShareAnalyticsInteractor(private val analytics: Analytics) {
    fun share(isWidgetBestPostsVisible: Boolean, isCommentButtonVisible: Boolean) = analytics.logEvent(
        "content_share",
        mapOf("best_posts_visible" to "$isWidgetBestPostsVisible", "comment_button_visible" to "$isCommentButtonVisible"),
    )
}
