package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Tells open screens that a comment was added to a content item, with the item's new comment count.
 */
class CommentCountNotificator {
    private val commentCounts = MutableSharedFlow<Pair<CommentCount, ContentType>>()

    fun observeCommentCount(contentType: ContentType): Flow<Pair<CommentCount, ContentType>> =
        commentCounts.filter { it.second == contentType }

    /**
     * The new comment counts of one content item.
     */
    fun observe(contentId: String, contentType: ContentType): Flow<Int> =
        observeCommentCount(contentType).filter { it.first.articleId == contentId }.map { it.first.count }

    data class CommentCount(val articleId: String, val count: Int)
}
