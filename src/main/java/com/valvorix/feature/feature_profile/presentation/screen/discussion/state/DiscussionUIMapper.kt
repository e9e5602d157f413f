package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPayload
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the rows of a discussion: the thread's comment first, then its replies in the order the
 * server gave them.
 */
class DiscussionUIMapper(
    private val resourceManager: ResourceManager
) {

    fun mapComments(comments: List<CommentModel>, payload: CommentsPayload): List<FeedItem> = comments

    /**
     * The next page's replies go after the loaded ones, in place of the LoadMoreModel.
     */
    fun mapMoreComments(items: List<FeedItem>, comments: List<CommentModel>): List<FeedItem> =
        items.filterNot { it is LoadMoreModel } + comments.filterIsInstance<CommentResponseModel>()

    /**
     * The thread's comment stays; the replies are those of the newly sorted first page.
     */
    fun mapSortedComments(items: List<FeedItem>, comments: List<CommentModel>, sort: SortType): List<FeedItem> =
        items.filterIsInstance<CommentItem>() + comments.filterIsInstance<CommentResponseModel>()
}
