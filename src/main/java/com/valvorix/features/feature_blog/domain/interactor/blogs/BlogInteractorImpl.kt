package com.valvorix.features.feature_blog.domain.interactor.blogs

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogPageResult
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps the paging position of one blog between calls: the number of posts loaded and the last post.
 */
class BlogInteractorImpl(
    private val blogRepository: BlogRepository,
    private val settingsLocalSource: SettingsLocalSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val adsManager: AdsManager,
) : BlogInteractor {
    private var offset = 0
    private var lastPost: Post? = null
    private var blogInfoModel: BlogInfoModel? = null

    override fun getBlogs(blogId: String, clean: Boolean): Flow<BlogPageResult> = flow {
        if (clean) {
            offset = 0
            lastPost = null
            // A header that fails to load leaves the page without one; the posts still load.
            blogInfoModel = (blogRepository.loadBlogInfo(blogId) as? OperationResult.Success)?.data
        }
        val page = blogRepository.loadPosts(
            containerId = blogId,
            lastPostId = lastPost?.id,
            count = PAGE_SIZE,
            offset = offset,
            lastActualContainerId = lastPost?.blog?.id,
        )
        when (page) {
            is OperationResult.Success -> {
                offset += page.data.size
                lastPost = page.data.lastOrNull() ?: lastPost
                emit(BlogPageResult(page.data, page.data.size == PAGE_SIZE, null, blogInfoModel))
            }

            // The page is still to be loaded, so more pages stay available for a retry.
            is OperationResult.Failure -> emit(BlogPageResult(emptyList(), true, page.throwable, blogInfoModel))
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
