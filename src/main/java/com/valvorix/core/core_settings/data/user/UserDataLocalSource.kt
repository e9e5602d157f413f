/*
 * Reads and clears the stored session token and user id in the preferences it is given.
 */
package com.valvorix.core.core_settings.data.user

import android.content.SharedPreferences

/**
 * The signed-in user's session, kept on the device.
 */
class UserDataLocalSource(private val preferences: SharedPreferences) {

    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    /**
     * A missing id yields an empty string rather than null.
     */
    fun getUserId(): String = preferences.getString(KEY_USER_ID, null).orEmpty()

    fun isAuthorized(): Boolean = getToken() != null

    fun clear() {
        preferences.edit().remove(KEY_TOKEN).remove(KEY_USER_ID).apply()
    }

    private companion object {
        const val KEY_TOKEN = "user_token"
        const val KEY_USER_ID = "user_id"
    }
}
