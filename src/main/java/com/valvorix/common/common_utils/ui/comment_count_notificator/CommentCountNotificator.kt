package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * Tells open screens that a comment was added to a content item, with the item's new comment count.
 */
class CommentCountNotificator {
    private val commentCounts = MutableSharedFlow<Pair<CommentCount, ContentType>>()

    fun observeCommentCount(contentType: ContentType): Flow<Pair<CommentCount, ContentType>> =
        commentCounts.filter { it.second == contentType }

    data class CommentCount(val articleId: String, val count: Int)
}
