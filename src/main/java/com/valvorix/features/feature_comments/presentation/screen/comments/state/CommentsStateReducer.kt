/*
 * A reducer with no state of its own: each method takes a CommentsState and returns a new one for
 * a comment-screen event such as loading a page, paging in more, loading replies, voting, posting,
 * editing, hiding or removing. Methods that change rows copy the list with toMutableList or
 * map/filter, edit the copy and return state.copy, so the incoming state's list is left as it was.
 * Loader rows are placed by showLoading and showLoadingMore and taken out again by
 * applyCommentsPage and applyCommentsResult, so each pair must run in that order. Replies pass
 * through insertReplies, which swaps the parent's placeholder row for the fetched replies, and
 * applyCommentsPage and applyReplies then run the list through commentUIMapper together with the
 * stored ad settings.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.example.feature_comments_api.domain.model.CommentsResult
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.common.common_models.domain.ads.AdsModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsEmptyModel
import com.valvorix.common.common_models.domain.comments.CommentsLoaderModel
import com.valvorix.common.common_models.domain.comments.LoadMoreResponsesModel
import com.valvorix.common.common_models.domain.comments.ResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentUiModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentWithRepliesUiModel

/**
 * The mapper is the only dependency; applyCommentsPage and applyReplies use it with the ad
 * settings kept in the state.
 */
class CommentsStateReducer(
    private val commentUIMapper: CommentUIMapper,
) {
    /**
     * Replaces the first CommentModel with this id in its own slot, with the new rating and
     * isVoting cleared; the error is cleared even when no row matches.
     */
    fun updateVoteRating(
        commentId: String,
        state: CommentsState,
        voteRatingModel: VoteRatingModel,
    ): CommentsState {
        val newItems = state.comments.toMutableList()
        val index = newItems.indexOfFirst { it is CommentModel && it.id == commentId }
        if (index != -1) {
            val item = newItems.removeAt(index)
            // Each CommentModel here is taken to be either a CommentItem or a
            // CommentResponseModel, since the else branch casts to the latter.
            val updated =
                when (item) {
                    is CommentItem ->
                        item.copy(
                            voteRating = voteRatingModel,
                            isVoting = false,
                        )

                    else ->
                        (item as CommentResponseModel).copy(
                            voteRating = voteRatingModel,
                            isVoting = false,
                        )
                }
            // Removing and re-adding at the same index keeps the row's position, so the list order
            // does not change.
            newItems.add(index, updated)
        }
        return state.copy(
            comments = newItems,
            error = null,
        )
    }

    /**
     * Only toggles isVoting on the matching row, but error is always overwritten with e, so a call
     * without e clears an earlier error.
     */
    fun applyVoteChange(
        state: CommentsState,
        isVoting: Boolean,
        e: Throwable? = null,
        commentId: String,
    ): CommentsState {
        val newItems = state.comments.toMutableList()
        val index = newItems.indexOfFirst { it is CommentModel && it.id == commentId }
        if (index != -1) {
            val item = newItems.removeAt(index)
            val updated =
                when (item) {
                    is CommentItem ->
                        item.copy(
                            isVoting = isVoting,
                        )

                    else ->
                        (item as CommentResponseModel).copy(
                            isVoting = isVoting,
                        )
                }
            newItems.add(index, updated)
        }
        return state.copy(
            comments = newItems,
            error = e,
        )
    }

    fun insertComment(
        comment: CommentModel,
        state: CommentsState,
    ): CommentsState {
        val newList = state.comments.toMutableList()
        // The empty row is dropped first, so the first real comment replaces the empty-state row
        // and the index below points into the list as it is when the comment is added.
        newList.indexOfFirst { it is CommentsEmptyModel }.takeIf { it != -1 }?.let { newList.removeAt(it) }

        // a reply goes right after the comment it answers, anything else goes to the top
        val index =
            state.replyComment?.let {
                // The insert goes just after the parent comment. For a CommentResponseModel target
                // the parent is found through parent.id, so a new reply lands above the
                // earlier replies. If the parent is absent, index 0 is used.
                val idx = newList.indexOfFirst { item -> isChildOf(item, state) }
                // For example, if the parent sits at index 4 after the empty row is removed, the
                // new reply is added at index 5.
                if (idx != -1) idx + 1 else 0
            } ?: 0

        val itemsWithComment = newList.apply { add(index, comment) }
        // Clearing replyComment and isSending returns the input to a plain, non-reply state after
        // each insert.
        return state.copy(
            comments = itemsWithComment,
            replyComment = null,
            isSending = false,
        )
    }

    fun markSending(state: CommentsState): CommentsState =
        state.copy(
            isSending = true,
        )

    /**
     * Only isSending is reset; any error already in the state stays.
     */
    fun clearSendError(state: CommentsState): CommentsState =
        state.copy(
            isSending = false,
        )

    fun setReplyComment(
        comment: CommentModel?,
        state: CommentsState,
    ): CommentsState =
        state.copy(
            replyComment = comment,
        )

    /**
     * Replaces the whole list, loader row included, with the mapped page; isLoaded is true only
     * when the result has no error, and the ad settings are kept so later remaps in applyReplies
     * use the same positions.
     */
    fun applyCommentsPage(
        state: CommentsState,
        commentsResult: CommentsResult,
        adsConfig: AdsConfig?,
        adsModel: AdsModel?,
    ): CommentsState =
        state.copy(
            commentsCount = commentsResult.commentsCount,
            isLoading = false,
            hasMore = commentsResult.hasMore,
            isLoaded = commentsResult.error == null,
            comments = commentsResult.comments.mapWithAds(adsConfig, adsModel),
            objectInfo = commentsResult.objectInfo,
            title = commentsResult.title,
            error = commentsResult.error,
            nextCursor = commentsResult.nextCursor,
            adsConfig = adsConfig,
            adsModel = adsModel,
        )

    /**
     * Only the state changes here; no request is made, and the list becomes a single loader row
     * through showLoading.
     */
    fun setSortType(
        state: CommentsState,
        sort: SortType,
    ): CommentsState =
        showLoading(state)
            .copy(
                sortType = sort,
            )

    /**
     * This replaces the whole list with one loader row and drops any reply target, so setSortType
     * also discards the current comments.
     */
    fun showLoading(state: CommentsState): CommentsState =
        state.copy(
            isLoading = true,
            hasMore = false,
            isLoaded = false,
            comments = listOf(CommentsLoaderModel()),
            replyComment = null,
            isSending = false,
            error = null,
        )

    fun applyReplies(
        state: CommentsState,
        commentsResult: CommentsResult,
        parentId: String,
    ): CommentsState {
        // Raw replies are placed first, while the list still holds the parent's placeholder that
        // insertReplies looks for.
        var items = state.comments
        items = insertReplies(parentId, items, commentsResult.comments)

        //исключение uiModel из возможных повторных загрузок
        items =
            items
                .filter { it !is CommentUiModel && it !is CommentWithRepliesUiModel }
        // меняем мапинг на бэковый
        var applied =
            state.copy(
                comments = items,
                error = commentsResult.error,
            )
        // применяем мапинг ui с учетом дополнительных позиций если они есть
        applied =
            applied.copy(
                comments = commentUIMapper.map(applied.comments, applied.adsModel, applied.adsConfig),
            )
        // The result error is copied as is, so a failed reply load keeps its error while the list
        // is still remapped.
        return applied
    }

    fun addReplyPlaceholder(
        state: CommentsState,
        parentId: String,
    ): CommentsState {
        // The LoadMoreResponsesModel takes the placeholder's slot, and insertReplies matches it too,
        // so a later applyReplies for the same parentId replaces it with the loaded replies.
        val items = state.comments
        // If no ResponsesPaginationModel or LoadMoreResponsesModel exists for parentId,
        // insertReplies returns the list unchanged and no placeholder is added.
        return state.copy(
            comments = insertReplies(parentId, items, listOf(LoadMoreResponsesModel(parentId))),
            error = null,
        )
    }

    /**
     * Only the last LoadMoreItem is removed, such as the error row that applyCommentsResult
     * appends.
     */
    fun removeLoadMoreError(state: CommentsState): CommentsState {
        val newItems = state.comments.toMutableList()
        val index = newItems.indexOfLast { it is LoadMoreItem }
        if (index != -1) newItems.removeAt(index)
        return state.copy(
            comments = newItems,
        )
    }

    /**
     * Appends a paged-in batch, or an error row, to the current list and updates paging fields
     * from the result.
     */
    fun applyCommentsResult(
        state: CommentsState,
        commentsResult: CommentsResult,
    ): CommentsState {
        val hasMore = commentsResult.hasMore
        val error = commentsResult.error
        val newComments =
            state.comments.toMutableList().apply {
                // drops the trailing load-more item
                this.removeAt(this.lastIndex)
                if (commentsResult.error == null) {
                    // New comments are added as returned, without going through commentUIMapper as
                    // applyCommentsPage does.
                    addAll(commentsResult.comments)
                } else {
                    // The fixed id lets this error row be recognized and taken out by
                    // removeLoadMoreError.
                    add(LoadMoreItem(ERROR_ITEM_ID))
                }
            }
        return state.copy(
            isLoading = false,
            isLoadingMore = false,
            hasMore = hasMore,
            isLoaded = true,
            comments = newComments,
            error = error,
            nextCursor = commentsResult.nextCursor,
        )
    }

    /**
     * Appends a LoadMoreModel at the end, which applyCommentsResult later removes as the last
     * item.
     */
    fun showLoadingMore(state: CommentsState): CommentsState {
        val loadItems = state.comments + LoadMoreModel()
        return state.copy(
            isLoading = true,
            isLoadingMore = true,
            isLoaded = false,
            comments = loadItems,
            error = null,
        )
    }

    /**
     * Only CommentResponseModel rows match, so a top-level CommentItem with this id is left as it
     * is; only the first match is changed.
     */
    fun hideComment(
        id: String,
        state: CommentsState,
    ): CommentsState {
        val newItems = state.comments.toMutableList()
        val index = newItems.indexOfFirst { it is CommentResponseModel && it.id == id }
        if (index != -1) {
            val item = newItems.removeAt(index)
            newItems.add(index, (item as CommentResponseModel).copy(isHide = true))
        }
        return state.copy(
            comments = newItems,
        )
    }

    fun expandParentComment(
        state: CommentsState,
        id: String,
    ): CommentsState {
        // The reverse of hideComment: the reply with this id is shown again.
        val newItems =
            state.comments.map { item ->
                if (item is CommentResponseModel && item.id == id) item.copy(isHide = false) else item
            }
        return state.copy(
            comments = newItems,
        )
    }

    /**
     * The list is untouched; updateCommentText later uses editingCommentId to find the row to
     * change.
     */
    fun startEditing(
        state: CommentsState,
        id: String,
    ): CommentsState =
        state.copy(
            isEditing = true,
            editingCommentId = id,
        )

    fun updateCommentText(
        state: CommentsState,
        text: String,
    ): CommentsState {
        // The target is the row whose id equals editingCommentId, so startEditing must be called
        // first or no row may match.
        val updated =
            state.comments.map { item ->
                if (item is CommentModel && item.id == state.editingCommentId) {
                    when (item) {
                        is CommentResponseModel -> item.copy(text = text)
                        is CommentItem -> item.copy(text = text)
                        else -> item
                    }
                } else {
                    item
                }
            }
        // Edit mode is cleared whether or not a row was changed.
        return state.copy(
            comments = updated,
            isSending = false,
            isEditing = false,
            editingCommentId = "",
        )
    }

    fun removeComment(
        state: CommentsState,
        id: String,
    ): CommentsState {
        // Only rows whose own id matches are removed; replies whose parent is this comment stay in
        // the list.
        val newList = state.comments.filterNot { it is CommentModel && it.id == id }
        return state.copy(comments = newList)
    }

    /**
     * Leaves isSending alone, unlike updateCommentText, which also clears it.
     */
    fun reset(state: CommentsState): CommentsState =
        state.copy(
            isEditing = false,
            editingCommentId = "",
        )

    fun clearSending(state: CommentsState): CommentsState = state.copy(isSending = false)

    // replaces the last placeholder of the given parent with its replies
    private fun insertReplies(
        parentId: String,
        items: List<FeedItem>,
        replies: List<FeedItem>,
    ): List<FeedItem> {
        val newItems = items.toMutableList()
        // indexOfLast picks the placeholder nearest the end, so with several placeholders for one
        // parent only the last is replaced.
        val index =
            newItems.indexOfLast { item ->
                (item is ResponsesPaginationModel && item.parentId == parentId) || (item is LoadMoreResponsesModel && item.parentId == parentId)
            }
        if (index != -1) {
            newItems.removeAt(index)

            val replyItems =
                replies.mapIndexed { i, item ->
                    when (item) {
                        is CommentResponseModel -> {
                            // isLastReply depends on position in replies, so if the last element
                            // is not a CommentResponseModel no reply is marked last.
                            val isLastReply = i == replies.size - 1
                            item.copy(isLastReply = isLastReply)
                        }
                        else -> item
                    }
                }
            newItems.addAll(index, replyItems)
        }
        return newItems
    }

    /**
     * The arguments are passed in the order the mapper takes them: list, adsModel, then adsConfig.
     */
    private fun List<FeedItem>.mapWithAds(
        adsConfig: AdsConfig?,
        adsModel: AdsModel?,
    ) = commentUIMapper.map(this, adsModel, adsConfig)

    /**
     * For a CommentItem target the parent is the row with the same id; for a CommentResponseModel
     * target it is the row whose id equals parent.id, so a reply to reply R under A matches A.
     */
    private fun isChildOf(
        old: FeedItem,
        state: CommentsState,
    ): Boolean =
        old is CommentModel &&
            (
                (state.replyComment is CommentItem && state.replyComment.id == old.id) ||
                    (state.replyComment is CommentResponseModel && state.replyComment.parent.id == old.id)
            )

    private companion object {
        private const val ERROR_ITEM_ID = "comments_load_more_error_item_id"
    }
}
