package com.valvorix.core.core_network.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.valvorix.core.core_network.interceptor.NetworkInterceptor
import com.valvorix.core.core_settings.di.CoreSettingsApi
import okhttp3.OkHttpClient

/**
 * Builds the client on first use, for the server URL that the network settings hold then.
 */
class CoreNetworkApiImpl(
    private val settings: CoreSettingsApi,
    private val interceptor: NetworkInterceptor
) : CoreNetworkApi {
    private val client by lazy {
        ApolloClient.Builder()
            .serverUrl(settings.networkSettingsLocalSource().getServerUrl())
            .okHttpClient(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .build()
    }

    override fun apolloClient(): ApolloClient = client
}
