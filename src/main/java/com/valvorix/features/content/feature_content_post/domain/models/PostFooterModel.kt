package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * The row under a post's body: its rating, vote buttons and comment count (count).
 */
data class PostFooterModel(
    override val id: String,
    val voteRating: VoteRatingModel,
    val count: Int,
    val hasError: Boolean = false,
) : FeedItem("post_footer_$id")
