/*
 * Gives the rest of the app one GraphQL client and seven network sources. Callers get each source
 * from here rather than building it. In CoreNetworkApiImpl each getter returns a lazily built
 * instance, so repeated calls return the same object.
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.source.BlogNetworkSource
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.ContentRemoteSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.ProfileRemoteSource

/**
 * The client of the app's GraphQL server and the network sources over it.
 */
interface CoreNetworkApi {
    /**
     * In CoreNetworkApiImpl every source is built over this same client.
     */
    fun apolloClient(): ApolloClient
    fun blogNetworkSource(): BlogNetworkSource
    fun postsFeedNetworkSource(): PostsFeedNetworkSource
    fun mainFeedNetworkSource(): MainFeedNetworkSource
    fun matchCenterNetworkSource(): MatchCenterNetworkSource
    fun matchNetworkSource(): MatchNetworkSource
    fun profileRemoteSource(): ProfileRemoteSource
    fun contentRemoteSource(): ContentRemoteSource
}
