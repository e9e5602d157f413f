package com.valvorix.core.analytics.core_analytics_impl.di

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

/**
 * The analytics service of the app.
 */
interface AnalyticsApi {
    fun analyticsTracker(): Analytics
}
