package com.valvorix.common.common_utils.app_mode

/**
 * Implemented by the activity that switches the app between its light and dark colours.
 */
interface AppColorSchemeSwitcher {
    fun switchColorScheme(darkMode: Boolean)
}
