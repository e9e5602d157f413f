package com.valvorix.common.common_main.domain.interactor.analytics

/**
 * The main shell's analytics events.
 */
interface AnalyticsInteractor
