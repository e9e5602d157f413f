package com.valvorix.core.core_network.source

/**
 * The server's settings requests.
 */
class SettingsRemoteSource
