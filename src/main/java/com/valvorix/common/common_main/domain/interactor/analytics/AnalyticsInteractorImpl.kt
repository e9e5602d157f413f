/*
 * Implements AnalyticsInteractor on top of one injected Analytics tracker.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

class AnalyticsInteractorImpl(private val analyticsTracker: Analytics) : AnalyticsInteractor
