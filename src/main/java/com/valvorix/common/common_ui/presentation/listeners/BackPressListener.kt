package com.valvorix.common.common_ui.presentation.listeners

/**
 * A screen that handles the back press itself; true means the press was consumed.
 */
interface BackPressListener {
    fun onBackPressed(): Boolean
}
