/*
 * Asks the posts feed source for page 1 of a sport's popular posts, three per page, and converts
 * its OperationResult into a Kotlin Result.
 */
package com.valvorix.common.common_bl.best_posts.domen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.source.PostsFeedNetworkSource

/**
 * The best posts of a sport: the first page of its popular posts.
 */
class BestPostsInteractor(private val postsFeedNetworkSource: PostsFeedNetworkSource) {

    /**
     * Only the sport id, the count and the page are set; the other arguments go in empty or false.
     * Success keeps just the posts list, and Failure keeps its throwable.
     */
    suspend fun load(sportId: String): Result<List<FeedItem>> =
        when (val result = postsFeedNetworkSource.loadPostsFeedPopular(listOf(sportId), "", BEST_POSTS_COUNT, 1, "", false, "")) {
            is OperationResult.Success -> Result.success(result.data.posts)
            is OperationResult.Failure -> Result.failure(result.throwable)
        }

    private companion object {
        const val BEST_POSTS_COUNT = 3
    }
}
