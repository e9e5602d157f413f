package com.valvorix.common.common_utils.screens_counter

import android.content.SharedPreferences

/**
 * Counts the screens the user has opened, across launches.
 */
class ScreensCounter(private val preferences: SharedPreferences) {

    fun onScreenShown() {
        preferences.edit().putInt(KEY_SHOWN, shownCount() + 1).apply()
    }

    fun shownCount(): Int = preferences.getInt(KEY_SHOWN, 0)

    private companion object {
        const val KEY_SHOWN = "screens_shown"
    }
}
