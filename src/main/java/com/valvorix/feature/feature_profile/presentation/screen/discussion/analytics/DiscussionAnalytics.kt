package com.valvorix.feature.feature_profile.presentation.screen.discussion.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

/**
 * Reports the discussion screen's events to analytics.
 */
class DiscussionAnalytics(
    private val analytics: Analytics
)
