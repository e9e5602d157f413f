package com.valvorix.feature.feature_profile.presentation.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

/**
 * Reports the profile screens' events to analytics.
 */
class ProfileAnalyticsTracker(
    private val analytics: Analytics
)
