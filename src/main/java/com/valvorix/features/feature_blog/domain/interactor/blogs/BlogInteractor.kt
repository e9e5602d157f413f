package com.valvorix.features.feature_blog.domain.interactor.blogs

import com.valvorix.common.common_models.domain.content_subscriptions.BlogPageResult
import kotlinx.coroutines.flow.Flow

interface BlogInteractor {
    /**
     * Loads the blog's next page of posts; clean starts again from the first page, with the header.
     */
    fun getBlogs(blogId: String, clean: Boolean = true): Flow<BlogPageResult>
}
