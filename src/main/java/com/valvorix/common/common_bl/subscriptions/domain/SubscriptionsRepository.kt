package com.valvorix.common.common_bl.subscriptions.domain

/**
 * The user's subscriptions, as the billing service reports them.
 */
interface SubscriptionsRepository
