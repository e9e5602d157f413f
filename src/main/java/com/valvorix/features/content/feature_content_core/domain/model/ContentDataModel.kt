package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentModel

/**
 * A loaded post or news item: its rows (content, footer, comments), who reads it, and the next
 * comments page's cursor (null when all are loaded). A non-empty redirectUrl sends the reader
 * elsewhere.
 */
data class ContentDataModel(
    val items: List<FeedItem>,
    val authUserId: String,
    val contentId: String,
    val userAvatar: String,
    val sportId: String,
    val nextCursor: String? = null,
    val redirectUrl: String = "",
    val comments: List<CommentModel> = emptyList(),
)
