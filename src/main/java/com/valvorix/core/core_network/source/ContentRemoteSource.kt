package com.valvorix.core.core_network.source

/**
 * The server's content requests.
 */
class ContentRemoteSource
