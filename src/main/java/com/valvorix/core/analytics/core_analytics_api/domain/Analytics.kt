package com.valvorix.core.analytics.core_analytics_api.domain

/**
 * The app's analytics events.
 */
interface Analytics {
    fun logEvent(event: String, params: Map<String, String>)
}
