package com.valvorix.common.common_ui.presentation.mapper.best_posts

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType

/**
 * Best posts as rows; items that are no posts are left out.
 */
class BestPostsUIMapper {
    fun map(items: List<FeedItem>): List<FeedItem> =
        items.filterIsInstance<Post>().map { BestPostsItemUIModel(it.id, it.text, BestPostsItemUIRelationType.POST) }
}
