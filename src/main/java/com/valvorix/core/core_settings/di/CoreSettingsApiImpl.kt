/*
 * Opens one private preferences file and builds each settings source once over it, so every getter
 * returns the same instance for the object's lifetime.
 */
package com.valvorix.core.core_settings.di

import android.content.Context
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

class CoreSettingsApiImpl(context: Context) : CoreSettingsApi {
    /**
     * All three sources share this file, so their keys must stay distinct; clearing the session
     * removes only its own two keys.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val settingsLocalSource = SettingsLocalSource(preferences)
    private val networkSettingsLocalSource = NetworkSettingsLocalSource(preferences)
    private val userDataLocalSource = UserDataLocalSource(preferences)

    override fun settingsLocalSource() = settingsLocalSource
    override fun networkSettingsLocalSource() = networkSettingsLocalSource
    override fun userDataLocalSource() = userDataLocalSource

    companion object {
        const val PREFERENCES = "settings"
    }
}
