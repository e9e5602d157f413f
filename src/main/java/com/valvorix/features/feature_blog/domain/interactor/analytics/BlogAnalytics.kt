/*
 * Blog screen analytics: ad clicks, ad impressions and blog views.
 */
package com.valvorix.features.feature_blog.domain.interactor.analytics

interface BlogAnalytics {
    fun trackAdClick(adUnitId: String)

    fun trackAdShown(adUnitId: String)

    fun logBlogView(blogId: String)
}
