/*
 * The result of one main feed load: posts, news, a top post, the sport filter and whether another
 * post page exists.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.posts.Post

data class MainFeedData(
    val posts: List<Post>?,
    val news: List<FeedItem>?,
    val topPost: Post?,
    val sportFilter: List<FeedItem> = emptyList(),
    val hasNextPostPage: Boolean,
)
