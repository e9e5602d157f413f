package com.valvorix.core.analytics.core_analytics_impl.di

/**
 * The analytics service of the app.
 */
interface AnalyticsApi {
    fun analytics(): com.valvorix.core.analytics.core_analytics_api.domain.Analytics
}
