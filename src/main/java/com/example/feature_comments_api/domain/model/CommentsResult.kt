package com.example.feature_comments_api.domain.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A page of comments (or of one comment's replies). On error the page holds no comments.
 */
data class CommentsResult(
    val comments: List<FeedItem> = emptyList(),
    val error: Throwable? = null,
    val commentsCount: Int = 0,
    val hasMore: Boolean = false,
    val objectInfo: String? = null,
    val title: String? = null,
    val nextCursor: String? = null,
)
