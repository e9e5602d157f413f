package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * iconRes and rawValue default to null. Equality relies on type's own equals.
 */
data class StatItemUIModel(
    val value: String,
    val color: Int,
    val iconRes: Int? = null,
    val type: Any,
    val rawValue: Number? = null
)
