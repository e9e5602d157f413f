package com.valvorix.common.common_bl.subscriptions.domain

/**
 * The subscriptions the user can buy and holds.
 */
interface SubscriptionsInteractor
