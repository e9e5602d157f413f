package com.valvorix.common.common_bl.subscriptions.domain

/**
 * Tells whether the user holds an active subscription.
 */
interface HasUserActiveSubscriptionInteractor
