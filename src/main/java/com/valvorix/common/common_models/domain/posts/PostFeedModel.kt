package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A post row of a feed with its rating and comment count.
 */
data class PostFeedModel(
    override val id: String,
    val voteRating: VoteRating,
    val commentsCount: Int,
) : FeedItem(id)
