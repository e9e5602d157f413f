/*
 * The billing period of a subscription product, monthly or yearly.
 */
package com.valvorix.common.common_ui.presentation.ui_model.subscriptions

enum class SubscriptionProductPeriodType { MONTH, YEAR }
