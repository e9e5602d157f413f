package com.valvorix.common.common_ui.presentation.ui_model

/**
 * The corners an item's background rounds.
 */
enum class BackgroundMainType { ROUNDED, TOP_ROUNDED, BOTTOM_ROUNDED, FLAT }
