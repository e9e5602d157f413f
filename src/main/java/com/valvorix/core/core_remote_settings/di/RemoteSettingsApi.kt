package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.domain.RemoteSettings

/**
 * Settings the server side can change without an update.
 */
interface RemoteSettingsApi {
    fun remoteSettings(): RemoteSettings
}
