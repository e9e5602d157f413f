package com.valvorix.core.core_settings.data.user

import android.content.SharedPreferences

/**
 * The signed-in user's data, kept on the device.
 */
class UserDataLocalSource(private val preferences: SharedPreferences)
