/*
 * The saving of a subscription product, as difference and percent texts.
 */
package com.valvorix.common.common_ui.presentation.ui_model.subscriptions

data class SubscriptionDiscount(
    val differenceText: String,
    val differencePercent: String
)
