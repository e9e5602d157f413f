/*
 * Creates one RemoteSettings per instance and returns that same object every call.
 */
package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.domain.RemoteSettings

class RemoteSettingsApiImpl : RemoteSettingsApi {
    private val remoteSettings = RemoteSettings()

    override fun remoteSettings() = remoteSettings
}
