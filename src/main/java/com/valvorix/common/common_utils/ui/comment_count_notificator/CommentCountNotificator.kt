package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Tells open screens that a comment was added to a content item: the comment itself, and one more
 * comment on the item's count.
 */
class CommentCountNotificator {
    private val commentCounts = MutableSharedFlow<Pair<CommentCount, ContentType>>(extraBufferCapacity = 16)

    fun observeCommentCount(contentType: ContentType): Flow<Pair<CommentCount, ContentType>> =
        commentCounts.filter { it.second == contentType }

    private val addedComments = MutableSharedFlow<AddedComment>(extraBufferCapacity = 16)

    /**
     * Comments added to this content item, except those announced with filter.
     */
    fun observeCommentAdded(contentId: String, contentType: ContentType, filter: String): Flow<CommentModel> =
        addedComments
            .filter { it.contentId == contentId && it.contentType == contentType && it.filter != filter }
            .map { it.comment }

    fun notifyCommentAdded(contentId: String, contentType: ContentType, filter: String, comment: CommentModel) {
        addedComments.tryEmit(AddedComment(contentId, contentType, filter, comment))
        commentCounts.tryEmit(CommentCount(contentId, 1) to contentType)
    }

    /**
     * How many comments each notification adds to one content item.
     */
    fun observe(contentId: String, contentType: ContentType): Flow<Int> =
        observeCommentCount(contentType).filter { it.first.articleId == contentId }.map { it.first.added }

    data class CommentCount(val articleId: String, val added: Int)

    private class AddedComment(val contentId: String, val contentType: ContentType, val filter: String, val comment: CommentModel)
}
