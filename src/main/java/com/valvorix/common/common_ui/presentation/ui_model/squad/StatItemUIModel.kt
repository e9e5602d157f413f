package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * iconRes and rawValue default to null. Equality relies on payload's own equals.
 */
data class StatItemUIModel(
    val title: String,
    val titleColor: Int,
    val iconRes: Int? = null,
    val payload: Any,
    val rawValue: Number? = null
)
