/*
 * Blog repository that passes blog-info and post-page requests to two network sources. It returns
 * their results unchanged and logs the throwable of any Failure first.
 */
package com.valvorix.features.feature_blog.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.BlogNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.features.feature_blog.domain.repository.BlogRepository

class BlogRepositoryImpl(
    private val networkSource: BlogNetworkSource,
    private val postsNetworkSource: PostsFeedNetworkSource
) : BlogRepository {

    /**
     * Because the logging runs inside also, callers still receive the original result, whether it
     * is a success or a failure.
     */
    override suspend fun loadBlogInfo(blogId: String?) =
        networkSource.loadBlogInfo(blogId = blogId).also { result ->
            if (result is OperationResult.Failure) {
                Logger.logError(throwable = result.throwable)
            }
        }

    /**
     * The arguments reach loadPosts by position in this order: lastPostId, count, offset, a fixed
     * true, lastActualContainerId, containerId. Reordering either parameter list can mix up the
     * String ids without a compile error.
     */
    override suspend fun loadPosts(
        containerId: String?,
        lastPostId: String?,
        count: Int,
        offset: Int,
        lastActualContainerId: String?
    ) =
        postsNetworkSource.loadPosts(
            lastPostId,
            count,
            offset,
            true,
            lastActualContainerId,
            containerId
        ).also { result ->
            if (result is OperationResult.Failure) {
                Logger.logError(throwable = result.throwable)
            }
        }
}
