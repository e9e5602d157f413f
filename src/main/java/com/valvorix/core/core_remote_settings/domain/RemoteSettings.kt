package com.valvorix.core.core_remote_settings.domain

/**
 * Settings the server side can change without an app update.
 */
class RemoteSettings
