package com.valvorix.core.analytics.core_analytics_api.domain

/**
 * Sends events to the analytics service.
 */
class Analytics
