package com.valvorix.core.core_settings.di

import android.content.Context
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource

class CoreSettingsApiImpl(context: Context) : CoreSettingsApi {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val settingsLocalSource = SettingsLocalSource(preferences)
    private val networkSettingsLocalSource = NetworkSettingsLocalSource(preferences)

    override fun settingsLocalSource() = settingsLocalSource
    override fun networkSettingsLocalSource() = networkSettingsLocalSource

    companion object {
        const val PREFERENCES = "settings"
    }
}
