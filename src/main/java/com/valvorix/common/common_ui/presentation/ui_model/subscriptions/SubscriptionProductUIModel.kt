/*
 * One subscription option as shown, with its selection state. Its period and discount may be null.
 */
package com.valvorix.common.common_ui.presentation.ui_model.subscriptions

data class SubscriptionProductUIModel(
    val directionText: String,
    val price: String,
    val selected: Boolean,
    val title: String,
    val id: String,
    val periodType: SubscriptionProductPeriodType?,
    val discount: SubscriptionDiscount?
)
