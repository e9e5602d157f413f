package com.valvorix.common.common_ui.presentation.ui_model

/**
 * One button of a switcher; payload is what a tap on it hands on.
 */
data class ToggleButtonsUIModel(val title: String, val isSelected: Boolean, val payload: Any)
