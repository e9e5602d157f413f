/*
 * Logs the club feed's blog clicks, ad clicks, ad impressions and report dialog openings as
 * analytics events, each with a single parameter: the item id or the ad unit id.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

/**
 * Reports the club feed's events to analytics.
 */
class AnalyticsTracker(private val analytics: Analytics) {
    fun trackBlogClick(id: String) = analytics.logEvent("club_feed_blog_click", mapOf("id" to id))
    fun trackAdClick(adUnitId: String) = analytics.logEvent("club_feed_ad_click", mapOf("ad_unit_id" to adUnitId))
    fun trackAdShown(adUnitId: String) = analytics.logEvent("club_feed_ad_shown", mapOf("ad_unit_id" to adUnitId))
    fun trackReportDialogShown(id: String) = analytics.logEvent("club_feed_report_dialog_shown", mapOf("id" to id))
}
