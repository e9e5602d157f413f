/*
 * Loads a user's posts and deletes posts through Apollo. The query's feed goes to PostsMapper, and
 * an empty mapping ends as an exception.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.core.core_network.PostDeleteMutation
import com.valvorix.core.core_network.ProfilePostsQuery
import com.valvorix.core.core_network.mapper.PostsMapper

/**
 * The server's profile requests.
 */
class ProfileRemoteSource(
    private val apolloClient: ApolloClient,
    private val postsMapper: PostsMapper
) {

    /**
     * One page of a user's posts with the given status; selfUserId marks the signed-in user's own.
     */
    suspend fun loadUserPosts(userId: String, status: PostStatus, pageNumber: Int, pageSize: Int, selfUserId: String?): UserModel {
        // The domain PostStatus is converted to the server's DocumentStatus before the query is
        // built.
        val query = ProfilePostsQuery(pageNumber, pageSize, userId, postsMapper.toDocumentStatus(status))
        // Each safe call turns a missing feed or posts object into null, which the mapper then
        // receives.
        val feed = apolloClient.query(query).execute().dataAssertNoErrors.feed?.posts?.postMainFeedFragment
        // A null from the mapper becomes EmptyServerDataException, so callers get a UserModel or
        // an exception.
        return postsMapper.mapUserFeed(feed, selfUserId, language = "") ?: throw EmptyServerDataException("ProfilePostsQuery")
    }

    /**
     * Throws the server's refusal.
     */
    suspend fun deletePost(id: String) {
        // The data is discarded. dataAssertNoErrors throws on GraphQL errors or missing data.
        apolloClient.mutation(PostDeleteMutation(id)).execute().dataAssertNoErrors
    }
}
