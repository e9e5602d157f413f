package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A comment in a list: a top-level CommentItem or a reply, CommentResponseModel. date is in
 * milliseconds.
 */
sealed class CommentModel(id: String) : FeedItem(id) {
    abstract val id: String
    abstract val userId: String
    abstract val avatarUrl: String
    abstract val userName: String
    abstract val date: Long
    abstract val text: String
    abstract val isOwn: Boolean
}
