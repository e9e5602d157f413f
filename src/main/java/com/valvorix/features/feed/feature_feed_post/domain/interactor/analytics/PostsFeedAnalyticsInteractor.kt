/*
 * Turns posts-feed events into named analytics events, each sent through Analytics.logEvent with a
 * map of string parameters. A null input becomes an empty string, so every key is always present.
 * Sports are logged by iconText and enums by name.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType

/**
 * A thin wrapper that keeps no state; each call logs exactly one event.
 */
class PostsFeedAnalyticsInteractor(private val analytics: Analytics) {
    fun trackAdClick(adUnitId: String) {
        analytics.logEvent("posts_ad_click", mapOf("ad_unit_id" to adUnitId))
    }

    fun trackAdShown(adUnitId: String) {
        analytics.logEvent("posts_ad_shown", mapOf("ad_unit_id" to adUnitId))
    }

    fun trackSportsSelectorOpened() {
        analytics.logEvent("posts_sports_selector_opened", emptyMap())
    }

    /**
     * Example: no sport, no feed id, no tag category and feed type MAIN give sport "", feed_id "",
     * tag_category "" and feed_type "MAIN".
     */
    fun trackScreenShown(selectedSport: Sport?, feedId: String?, tagCategory: TagCategory?, feedType: PostsFeedType?) {
        analytics.logEvent(
            "posts_screen_shown",
            mapOf(
                "sport" to selectedSport?.iconText.orEmpty(),
                "feed_id" to feedId.orEmpty(),
                "tag_category" to tagCategory?.name.orEmpty(),
                "feed_type" to feedType?.name.orEmpty(),
            ),
        )
    }

    fun trackReportDialogShown(postId: String) {
        analytics.logEvent("posts_report_dialog_shown", mapOf("post_id" to postId))
    }

    /**
     * Unlike trackScreenShown, the sport must be given here; only feedType may be null.
     */
    fun trackSportSelected(sport: Sport, feedType: PostsFeedType?) {
        analytics.logEvent("posts_sport_selected", mapOf("sport" to sport.iconText, "feed_type" to feedType?.name.orEmpty()))
    }

    fun trackSportSelectedId(sportId: String) {
        analytics.logEvent("posts_sport_selected_id", mapOf("sport_id" to sportId))
    }
}
