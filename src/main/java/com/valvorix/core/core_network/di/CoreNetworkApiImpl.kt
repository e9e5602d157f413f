/*
 * Builds the shared GraphQL client and each network source the first time it is asked for, and
 * gives each source its own mapper instances. Every source holds the same client, so the server
 * URL and the app-type header apply to all of them. Each lazy property is created once and then
 * reused by its getter, so the settings are read only when the client is first needed.
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.valvorix.core.core_network.interceptor.NetworkInterceptor
import com.valvorix.core.core_network.mapper.BlogsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagsMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.UsersMapper
import com.valvorix.core.core_network.source.ContentRemoteSource
import com.valvorix.core.core_network.source.ProfileRemoteSource
import com.valvorix.core.core_network.source.impl.BlogNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_settings.di.CoreSettingsApi
import okhttp3.OkHttpClient

/**
 * Builds the client on first use, for the server URL that the network settings hold then.
 */
class CoreNetworkApiImpl(
    private val settings: CoreSettingsApi,
    private val interceptor: NetworkInterceptor
) : CoreNetworkApi {
    /**
     * Kotlin's default lazy is synchronized, so two threads asking at once still get a single
     * client. The URL and the interceptor stay fixed for the client's lifetime.
     */
    private val client by lazy {
        // The OkHttp client carries the app-type interceptor, so every request from every source
        // gets that header.
        ApolloClient.Builder()
            .serverUrl(settings.networkSettingsLocalSource().getServerUrl())
            .okHttpClient(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .build()
    }
    private val blogNetworkSource by lazy { BlogNetworkSourceImpl(client) }
    private val postsFeedNetworkSource by lazy {
        // The posts mapper and the source itself share these pagination and tags mappers, so both
        // work with the same instances.
        val paginationMapper = PaginationMapper()
        val tagsMapper = TagsMapper()
        PostsFeedNetworkSourceImpl(
            client,
            PostsMapper(tagsMapper, UsersMapper(), CommonMapper(), BlogsMapper(), StructuredBodyMapper(), paginationMapper),
            SportFilterMapper(),
            LocaleMapper(),
            tagsMapper,
            MatchHelperMapper(),
            paginationMapper
        )
    }
    private val matchCenterNetworkSource by lazy { MatchCenterNetworkSourceImpl(client, MatchCenterMapper(TeaserMatchesMapper()), LocaleMapper()) }
    private val matchNetworkSource by lazy { MatchNetworkSourceImpl(client) }

    /**
     * Built apart from the posts feed source, so it gets its own mapper set even though the
     * PostsMapper wiring is the same.
     */
    private val mainFeedNetworkSource by lazy {
        val paginationMapper = PaginationMapper()
        val tagsMapper = TagsMapper()
        MainFeedNetworkSourceImpl(
            client,
            NewsMapper(),
            PostsMapper(tagsMapper, UsersMapper(), CommonMapper(), BlogsMapper(), StructuredBodyMapper(), paginationMapper),
            SportFilterMapper(),
            LocaleMapper(),
            paginationMapper,
            tagsMapper
        )
    }

    /**
     * Gets fresh mappers of its own rather than the instances the feed sources use.
     */
    private val profileRemoteSource by lazy {
        ProfileRemoteSource(client, PostsMapper(TagsMapper(), UsersMapper(), CommonMapper(), BlogsMapper(), StructuredBodyMapper(), PaginationMapper()))
    }
    private val contentRemoteSource by lazy { ContentRemoteSource(client) }

    /**
     * Calling this forces the lazy client to build, which reads the server URL from settings at
     * that moment.
     */
    override fun apolloClient(): ApolloClient = client
    override fun blogNetworkSource() = blogNetworkSource
    override fun postsFeedNetworkSource() = postsFeedNetworkSource
    override fun mainFeedNetworkSource() = mainFeedNetworkSource
    override fun matchCenterNetworkSource() = matchCenterNetworkSource
    override fun matchNetworkSource() = matchNetworkSource
    override fun profileRemoteSource() = profileRemoteSource
    override fun contentRemoteSource() = contentRemoteSource
}
