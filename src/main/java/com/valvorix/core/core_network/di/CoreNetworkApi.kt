package com.valvorix.core.core_network.di

import com.apollographql.apollo3.ApolloClient

/**
 * The client of the app's GraphQL server.
 */
interface CoreNetworkApi {
    fun apolloClient(): ApolloClient
}
