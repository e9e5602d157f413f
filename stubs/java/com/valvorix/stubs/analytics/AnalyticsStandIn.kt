/*
 * Stand-in for the analytics service (not served here): each event is written to the device log
 * instead of being sent.
 */
package com.valvorix.stubs.analytics

import android.util.Log
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

class AnalyticsStandIn : Analytics {
    override fun logEvent(event: String, params: Map<String, String>) {
        Log.i("Analytics", "$event $params")
    }
}
