package com.valvorix.common.common_models.domain.extensions

import java.text.NumberFormat

/**
 * The number as the device's locale writes it, with digit grouping.
 */
fun Number.formatNumber(): String = NumberFormat.getInstance().format(this)
