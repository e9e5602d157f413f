/*
 * Logs each blog event to Analytics under a fixed event name, with the ad unit id or the blog id
 * as its one parameter.
 */
package com.valvorix.features.feature_blog.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

class BlogAnalyticsImpl(private val analytics: Analytics) : BlogAnalytics {
    override fun trackAdClick(adUnitId: String) {
        analytics.logEvent("blog_ad_click", mapOf("ad_unit_id" to adUnitId))
    }

    override fun trackAdShown(adUnitId: String) {
        analytics.logEvent("blog_ad_shown", mapOf("ad_unit_id" to adUnitId))
    }

    override fun logBlogView(blogId: String) {
        analytics.logEvent("blog_view", mapOf("blog_id" to blogId))
    }
}
