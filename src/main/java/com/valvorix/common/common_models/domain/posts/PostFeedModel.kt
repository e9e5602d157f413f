package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A post row of a feed with its rating and comment count.
 */
data class PostFeedModel(
    override val id: String,
    val voteRating: PostVote,
    val commentsCount: Int,
) : FeedItem(id)
