package com.valvorix.core.core_settings.data.main_settings

import android.content.SharedPreferences

/**
 * The user's app settings, kept on the device.
 */
class SettingsLocalSource(private val preferences: SharedPreferences)
