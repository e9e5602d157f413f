package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct

/**
 * The user's subscriptions, as the billing service reports them.
 */
interface SubscriptionsRepository {
    suspend fun getProducts(): List<SubscriptionProduct>

    /**
     * The product the user has paid for, or null when none.
     */
    suspend fun getActiveSubscriptionId(): String?
}
