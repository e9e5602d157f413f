/*
 * Keeps a launch counter in private shared preferences. Each launch() reads the stored count,
 * which defaults to 0, and stores one more, so the first launch stores 1.
 */
package com.valvorix.by

import android.content.Context

/**
 * Counts the app's launches on the device.
 */
class AppLauncher(context: Context) {
    private val preferences = context.getSharedPreferences("app_launcher", Context.MODE_PRIVATE)

    fun launch() {
        preferences.edit().putInt(KEY_LAUNCHES, launches() + 1).apply()
    }

    fun launches(): Int = preferences.getInt(KEY_LAUNCHES, 0)

    private companion object {
        const val KEY_LAUNCHES = "launches"
    }
}
