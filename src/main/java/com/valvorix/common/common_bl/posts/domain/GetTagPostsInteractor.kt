/*
 * Loads one page of a tag's posts, either newest or popular, from the posts feed source. Both
 * interactors share tagPostsResult, which turns a thrown exception into an OperationResult.Failure
 * but lets coroutine cancellation propagate.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.posts.TagPosts
import com.valvorix.core.core_network.source.PostsFeedNetworkSource

/**
 * A page of a tag's newest posts; a failed request becomes a Failure.
 */
class GetTagPostsInteractor(private val source: PostsFeedNetworkSource) {
    /**
     * The tag id fills both the first and the last source arguments. Note that the source takes
     * page size before page number.
     */
    suspend fun getPosts(tagId: String, pageNumber: Int, pageSize: Int): OperationResult<TagPosts> =
        tagPostsResult { source.loadTagPosts(tagId, "", pageSize, pageNumber, tagId) }
}

/**
 * A page of a tag's most popular posts.
 */
class GetTagPopularPostsInteractor(private val source: PostsFeedNetworkSource) {
    suspend fun getPopularPosts(tagId: String, pageNumber: Int, pageSize: Int): OperationResult<TagPosts> =
        tagPostsResult { source.loadTagPopularPosts(tagId, "", pageSize, pageNumber, tagId) }
}

/**
 * The function is inline, so load() may call the suspending source from inside the interactors'
 * suspend functions.
 */
private inline fun tagPostsResult(load: () -> TagPosts): OperationResult<TagPosts> =
    try {
        OperationResult.Success(load())
    } catch (e: kotlinx.coroutines.CancellationException) {
        // This is rethrown so that cancelling the calling coroutine is not reported as a failed
        // load.
        throw e
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
