/*
 * Exposes the three on-device settings sources, so callers obtain them without building the
 * preferences themselves; an implementation decides whether each call returns the same object.
 */
package com.valvorix.core.core_settings.di

import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * The settings kept on the device.
 */
interface CoreSettingsApi {
    fun settingsLocalSource(): SettingsLocalSource
    fun networkSettingsLocalSource(): NetworkSettingsLocalSource
    fun userDataLocalSource(): UserDataLocalSource
}
