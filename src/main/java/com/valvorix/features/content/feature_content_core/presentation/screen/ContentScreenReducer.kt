/*
 * Turns a content screen's state into new states: each method takes a ContentScreenState and
 * returns a copy with changed loading flags, input, ads banner, edit mode or feed list. When the
 * feed list changes, the method builds a fresh mutable copy of state.data, so the caller's list is
 * left as it was. Comments are found by id among CommentModel rows and rebuilt as CommentItem or
 * CommentResponseModel at the same position. Some steps depend on earlier calls:
 * setSelectedComment stores the reply target that insertComment reads and clears, and startEditing
 * stores the id that updateCommentText reads and clears. Reply loading swaps a pagination or
 * loading row for its parent with new rows through replaceItemById.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.example.feature_comments_api.domain.model.CommentsResult
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.CommentHeaderModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsEmptyModel
import com.valvorix.common.common_models.domain.comments.LoadMoreResponsesModel
import com.valvorix.common.common_models.domain.comments.ResponsesPaginationModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel

abstract class ContentScreenReducer {

    /**
     * Replaces the whole feed with a single ErrorItem and disables refresh, while keeping whatever
     * error the state already holds.
     */
    fun showPlaceholder(state: ContentScreenState): ContentScreenState {
        return state.copy(
            loading = false,
            refreshEnabled = false,
            data = listOf(ErrorItem()),
            error = state.error,
        )
    }

    /**
     * Unlike showPlaceholder, this clears the error, so a new load starts from a clean error
     * state.
     */
    fun showLoading(state: ContentScreenState): ContentScreenState {
        return state.copy(
            loading = true,
            refreshEnabled = false,
            data = listOf(LoaderItem()),
            error = null,
        )
    }

    /**
     * Shows the input only while it still holds text.
     */
    fun refreshInputState(state: ContentScreenState): ContentScreenState {
        return state.copy(
            inputState = state.inputState.copy(isInputShown = state.inputState.text.isNotEmpty()),
        )
    }

    /**
     * Passes the text and whether it is non-empty positionally, as the first two constructor
     * properties of the input state.
     */
    fun setInputText(state: ContentScreenState, content: String): ContentScreenState {
        return state.copy(
            inputState = state.inputState.copy(content, content.isNotEmpty()),
        )
    }

    fun setAds(state: ContentScreenState, adsModel: AdsHeaderBannerModel?): ContentScreenState {
        return state.copy(adsHeaderBannerModel = adsModel)
    }

    /**
     * The banner row is put first only when both the ads model and its id are non-null. Refresh is
     * enabled only when nextCursor is null, so a feed that still has pages to load cannot be
     * refreshed.
     */
    fun applyContentData(state: ContentScreenState, data: ContentDataModel): ContentScreenState {
        val adsModel = state.adsHeaderBannerModel
        val adsModelId = adsModel?.id
        val mergedData = if (adsModel != null && adsModelId != null) {
            listOf(AdsHeaderBannerUIModel(ITEM_HEADER_BANNER_ID, adsModelId)) + data.items
        } else {
            data.items
        }
        return state.copy(
            authUserId = data.authUserId,
            contentId = data.contentId,
            userAvatar = data.userAvatar,
            sportId = data.sportId,
            loading = false,
            refreshEnabled = data.nextCursor == null,
            data = mergedData,
            error = state.error,
        )
    }

    /**
     * Only the first comment with this id changes, and it keeps its list position. The error
     * argument replaces the state's error even when no comment matches, and the default null
     * clears it.
     */
    fun applyVoteChange(
        state: ContentScreenState,
        isVoting: Boolean,
        error: Throwable? = null,
        commentId: String,
    ): ContentScreenState {
        val updated = state.data.toMutableList()
        val idx = updated.indexOfFirst { it is CommentModel && it.id == commentId }
        if (idx != -1) {
            val item = updated.removeAt(idx)
            val newItem = when (item) {
                is CommentItem -> item.copy(isVoting = isVoting)
                else -> (item as CommentResponseModel).copy(isVoting = isVoting)
            }
            updated.add(idx, newItem)
        }
        return state.copy(data = updated, error = error)
    }

    /**
     * Stores the new rating, ends the voting flag on the first matching comment and clears any
     * error.
     */
    fun updateCommentVoteRating(
        commentId: String,
        state: ContentScreenState,
        voteRatingModel: VoteRatingModel,
    ): ContentScreenState {
        val updated = state.data.toMutableList()
        val idx = updated.indexOfFirst { it is CommentModel && it.id == commentId }
        if (idx != -1) {
            val item = updated.removeAt(idx)
            val newItem = when (item) {
                is CommentItem -> item.copy(voteRating = voteRatingModel, isVoting = false)
                else -> (item as CommentResponseModel).copy(voteRating = voteRatingModel, isVoting = false)
            }
            updated.add(idx, newItem)
        }
        return state.copy(data = updated, error = null)
    }

    fun clearTransientState(state: ContentScreenState): ContentScreenState {
        return state.copy(sendingComment = false)
    }

    fun setSelectedComment(model: CommentModel?, state: ContentScreenState): ContentScreenState {
        return state.copy(commentToReply = model)
    }

    /**
     * Only the row whose id equals editingCommentId gets the new text. Edit mode, the editing id
     * and the sending flag are all reset in the same copy.
     */
    fun updateCommentText(state: ContentScreenState, text: String): ContentScreenState {
        val updated = state.data.map {
            if (it is CommentModel && it.id == state.editingCommentId) {
                if (it is CommentResponseModel) {
                    it.copy(text = text)
                } else if (it is CommentItem) {
                    it.copy(text = text)
                } else {
                    it
                }
            } else {
                it
            }
        }
        return state.copy(
            sendingComment = false,
            data = updated,
            isEditMode = false,
            editingCommentId = "",
        )
    }

    /**
     * Drops every comment row with this id, not just the first.
     */
    fun removeComment(state: ContentScreenState, id: String): ContentScreenState {
        val updated = state.data.filterNot { it is CommentModel && it.id == id }
        return state.copy(data = updated)
    }

    /**
     * A reply goes right after the first row that isReplyTo matches, or at index 0 if none
     * matches. A top-level comment goes right after the first CommentHeaderModel.
     */
    fun insertComment(comment: CommentModel, state: ContentScreenState): ContentScreenState {
        val mutableList = state.data.toMutableList()
        val targetComment = state.commentToReply

        val insertionIndex = when {
            targetComment != null -> {
                val parentIndex = mutableList.indexOfFirst { item ->
                    state.isReplyTo(item)
                }
                if (parentIndex != -1) parentIndex + 1 else 0
            }
            else -> {
                val headerIndex = mutableList.indexOfFirst { it is CommentHeaderModel }
                if (headerIndex != -1) {
                    headerIndex + 1
                } else {
                    // With no header, one is added before the last row, and the comment goes
                    // between them: for [A, B, Loader], the header lands at 2, giving [A, B,
                    // Header, Loader], and the comment is inserted at index 3, before Loader.
                    val lastIndex = mutableList.lastIndex
                    mutableList.add(lastIndex, CommentHeaderModel())
                    mutableList.lastIndex
                }
            }
        }

        // Only the first empty row is removed, once a comment is about to appear.
        val emptyIndex = mutableList.indexOfFirst { it is CommentsEmptyModel }
        if (emptyIndex != -1) {
            mutableList.removeAt(emptyIndex)
        }

        mutableList.add(insertionIndex, comment)

        // The reply target is cleared so that the next comment is not taken as a reply.
        return state.copy(
            sendingComment = false,
            data = mutableList,
            commentToReply = null,
        )
    }

    /**
     * The loading or pagination row for parentId is replaced by the fetched comments. The result's
     * error is stored even if no such row exists and the list stays the same.
     */
    fun applyCommentsResult(
        state: ContentScreenState,
        commentsResult: CommentsResult,
        parentId: String,
    ): ContentScreenState {
        val initialList = state.data
        val updated = replaceItemById(parentId, initialList, commentsResult.comments)
        return state.copy(
            data = updated,
            error = commentsResult.error,
        )
    }

    fun addReplyPlaceholder(state: ContentScreenState, parentId: String): ContentScreenState {
        val initialList = state.data
        // Replace existing pagination row or loading row
        val updated = replaceItemById(parentId, initialList, listOf(LoadMoreResponsesModel(parentId)))
        return state.copy(
            data = updated,
            error = null,
        )
    }

    fun hideInput(state: ContentScreenState): ContentScreenState {
        return state.copy(
            inputState = state.inputState.copy(isInputShown = false),
        )
    }

    /**
     * Only reply rows (CommentResponseModel) can be highlighted. A top-level CommentItem with this
     * id is left as it is.
     */
    fun setCommentHighlighted(id: String, state: ContentScreenState): ContentScreenState {
        val initial = state.data
        val updated = initial.toMutableList()
        val idx = updated.indexOfFirst { it is CommentResponseModel && it.id == id }
        if (idx != -1) {
            val item = updated.removeAt(idx) as CommentResponseModel
            updated.add(idx, item.copy(isHighlighted = true))
        }
        return state.copy(data = updated)
    }

    fun startEditing(state: ContentScreenState, id: String): ContentScreenState {
        return state.copy(
            isEditMode = true,
            editingCommentId = id,
        )
    }

    /**
     * The list is walked from end to start without changing any element, so the result holds the
     * same items, in the same order, as state.data.
     */
    fun traverseCommentsReversed(state: ContentScreenState): ContentScreenState {
        val initialList = state.data
        val updated = initialList.toMutableList().also { list ->
            var iterator = list.listIterator(list.size)
            while (iterator.hasPrevious()) {
                val item = iterator.previous()

            }
        }
        return state.copy(data = updated)
    }

    fun traverseCommentsBackward(state: ContentScreenState): ContentScreenState {
        val initialList = state.data
        val updated = initialList.toMutableList().also { list ->
            val iterator = list.listIterator(list.size)
            while (iterator.hasPrevious()) {
                val item = iterator.previous()
            }
        }
        return state.copy(data = updated)
    }

    /**
     * Leaves edit mode without touching any comment text.
     */
    fun reset(state: ContentScreenState): ContentScreenState {
        return state.copy(isEditMode = false, editingCommentId = "")
    }

    /**
     * Replying to a top-level comment matches that comment itself. Replying to a response matches
     * its parent, so the new reply lands directly under the thread's top comment.
     */
    private fun ContentScreenState.isReplyTo(item: FeedItem): Boolean {
        return item is CommentModel && (
            commentToReply is CommentItem && commentToReply.id == item.id ||
                commentToReply is CommentResponseModel && commentToReply.parent.id == item.id
            )
    }

    /**
     * Searches from the end, so the last matching row for this id is the one replaced.
     */
    private fun replaceItemById(
        replaceItemId: String,
        initialItems: List<FeedItem>,
        afterItems: List<FeedItem>,
    ): MutableList<FeedItem> {
        val updated = initialItems.toMutableList()
        var index = -1
        // Find last loading row or pagination row with given parentId
        val iterator = updated.listIterator(updated.size)
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            if ((item is ResponsesPaginationModel && item.parentId == replaceItemId) ||
                (item is LoadMoreResponsesModel && item.parentId == replaceItemId)
            ) {
                // After previous(), nextIndex() is the index of the item just returned: in a
                // 5-item list that matches at index 3, it yields 3.
                index = iterator.nextIndex()
                break
            }
        }
        if (index != -1) {
            // One row is swapped for all of afterItems at the same place. An empty afterItems
            // simply removes the row.
            updated.removeAt(index)
            updated.addAll(index, afterItems)
        }
        return updated
    }

    private companion object {
        /**
         * A fixed id for the banner row, so applyContentData gives the same id to each banner row
         * it creates.
         */
        const val ITEM_HEADER_BANNER_ID = "item_header_banner_id"
    }
}
