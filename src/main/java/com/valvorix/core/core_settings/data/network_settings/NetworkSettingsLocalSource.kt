package com.valvorix.core.core_settings.data.network_settings

import android.content.SharedPreferences

/**
 * Where the app's server is; kept on the device so that a build or a test can point it elsewhere.
 */
class NetworkSettingsLocalSource(private val preferences: SharedPreferences) {

    fun getServerUrl(): String = preferences.getString(KEY_SERVER_URL, null) ?: DEFAULT_SERVER_URL

    fun setServerUrl(url: String) {
        preferences.edit().putString(KEY_SERVER_URL, url).apply()
    }

    private companion object {
        const val KEY_SERVER_URL = "server_url"
        const val DEFAULT_SERVER_URL = "https://api.valvorix.com/graphql"
    }
}
