/*
 * Reads a blog's header with Apollo and maps it into BlogInfoModel.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.BlogInfoQuery
import com.valvorix.core.core_network.source.BlogNetworkSource

/**
 * Apollo-backed source for a blog's header; every error is wrapped into Failure.
 */
class BlogNetworkSourceImpl(private val apolloClient: ApolloClient) : BlogNetworkSource {

    override suspend fun loadBlogInfo(blogId: String?): OperationResult<BlogInfoModel> = try {
        // A null blogId is sent as an empty string. Missing data throws, and the catch below turns
        // that into a Failure.
        val blog = apolloClient.query(BlogInfoQuery(blogId.orEmpty())).execute().data?.blog
            ?: throw EmptyServerDataException("BlogInfoQuery")
        // uri is taken from the founder's name. Every text field falls back to empty, but userId
        // stays null when there is no founder.
        OperationResult.Success(
            BlogInfoModel(
                id = blog.id,
                uri = blog.founder?.name.orEmpty(),
                logoUrl = blog.logo.orEmpty(),
                description = blog.description.orEmpty(),
                name = blog.title.orEmpty(),
                userId = blog.founder?.id
            )
        )
    } catch (e: Exception) {
        // Any exception, including network errors, becomes a Failure and is never rethrown.
        OperationResult.Failure(e)
    }
}
