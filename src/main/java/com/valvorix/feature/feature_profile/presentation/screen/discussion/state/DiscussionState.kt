package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentsPagination
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * The discussion screen: the thread's comment and its replies in items. editingId is the comment
 * being replied to or edited; selectedComment the one replied to.
 */
data class DiscussionState(
    val items: List<FeedItem> = emptyList(),
    val isLoading: Boolean = true,
    val isMoreDataLoading: Boolean = false,
    val hasMoreData: Boolean = false,
    val isReplyInProgress: Boolean = false,
    val editingId: String = "",
    val isCommentSending: Boolean = false,
    val selectedComment: CommentModel? = null,
    val error: Throwable? = null,
    val pagination: CommentsPagination = CommentsPagination(page = 1, pageSize = 10),
    val selectedSort: SortType = SortType.OLD,
)
