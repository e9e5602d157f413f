package com.valvorix.core.core_remote_settings.di

/**
 * Settings the server side can change without an update.
 */
interface RemoteSettingsApi
