package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * One line of a squad table's legend: a title or an icon before its text.
 */
data class SquadInfoItem(val text: String, val title: String? = null, val iconRes: Int? = null)
