package com.valvorix.common.common_models.domain.subscriptions

/**
 * A subscription the store offers, with its prices in the order the store gives them.
 */
data class SubscriptionProduct(
    val id: String,
    val title: String,
    val prices: List<SubscriptionPrice>
)
