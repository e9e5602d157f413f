package com.valvorix.common.common_bl.subscriptions.domain

/**
 * Whether the user holds a paid subscription.
 */
class SubscriptionStateInteractor
