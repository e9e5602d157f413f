package com.valvorix.common.common_models.domain.subscriptions

/**
 * One price of a subscription: amount in millionths of the currency unit, an ISO 4217 currency code
 * and an ISO 8601 billing period such as P1M.
 */
data class SubscriptionPrice(
    val amount: Long,
    val currency: String,
    val period: String
)
