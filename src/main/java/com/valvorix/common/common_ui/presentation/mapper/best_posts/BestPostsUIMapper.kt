package com.valvorix.common.common_ui.presentation.mapper.best_posts

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Turns best posts into the rows a list shows; the rows are the posts themselves.
 */
class BestPostsUIMapper {
    fun map(bestPosts: List<FeedItem>): List<FeedItem> = bestPosts
}
