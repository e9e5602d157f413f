package com.valvorix.core.core_network.source

/**
 * The server's profile requests.
 */
class ProfileRemoteSource
