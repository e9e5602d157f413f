/*
 * Loads a blog's header and its posts, each wrapped in OperationResult. BlogInteractorImpl pages
 * the posts by offset plus the id and blog id of the last post loaded.
 */
package com.valvorix.features.feature_blog.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.Post

interface BlogRepository {
    suspend fun loadBlogInfo(blogId: String?): OperationResult<BlogInfoModel>

    suspend fun loadPosts(
        containerId: String?,
        lastPostId: String?,
        count: Int,
        offset: Int,
        lastActualContainerId: String?
    ): OperationResult<List<Post>>
}
