package com.valvorix.common.common_ui.presentation.listeners

/**
 * A screen that handles the back press itself; true means it was consumed.
 */
interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
