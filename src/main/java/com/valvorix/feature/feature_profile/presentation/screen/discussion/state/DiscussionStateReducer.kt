/*
 * Turns discussion screen events into new DiscussionState values with copy, building a fresh list
 * with toMutableList, map, filterNot or plus before swapping items. The items list mixes comments
 * (CommentItem, CommentResponseModel) with LoadMoreModel and ErrorItem rows, so lookups filter by
 * type and id. Replies and edits share editingId: startReply sets it, and updateCommentText or
 * resetState clear it. Voting is two steps: setCommentState flags isVoting, then updateCommentVote
 * stores the rating and drops the flag. Turning fetched comments into rows is left to uiMapper.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsData
import com.valvorix.common.common_models.domain.comments.CommentsPayload
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

class DiscussionStateReducer(
    private val uiMapper: DiscussionUIMapper,
) {

    /**
     * Leaves items and isCommentSending untouched and drops only the reply/edit target set by
     * startReply.
     */
    fun resetState(state: DiscussionState): DiscussionState {
        return state.copy(
            isReplyInProgress = false,
            editingId = ""
        )
    }

    fun removeComment(state: DiscussionState, id: String): DiscussionState {
        // Removes every comment with this id, keeps non-comment rows, and yields the same contents
        // when nothing matches.
        val itemsAfterRemove = state.items.filterNot { it is CommentModel && it.id == id }
        return state.copy(items = itemsAfterRemove)
    }

    fun clearSending(state: DiscussionState): DiscussionState {
        return state.copy(isCommentSending = false)
    }

    // Applies the new text to the comment being edited and leaves edit mode.
    fun updateCommentText(state: DiscussionState, text: String): DiscussionState {
        return state.copy(
            items = state.items.map {
                // The target comes from state.editingId, so startReply must run first; with no
                // match the items stay as they were but the flags are still cleared.
                if (it is CommentModel && it.id == state.editingId) {
                    when {
                        it is CommentResponseModel -> it.copy(text = text)
                        it is CommentItem -> it.copy(text = text)
                        else -> it
                    }
                } else {
                    it
                }
            },
            isCommentSending = false,
            isReplyInProgress = false,
            editingId = ""
        )
    }

    fun startReply(state: DiscussionState, id: String): DiscussionState {
        // The same editingId is what updateCommentText later uses to find the comment whose text
        // it replaces.
        return state.copy(
            isReplyInProgress = true,
            editingId = id
        )
    }

    fun markCommentEditing(
        id: String,
        state: DiscussionState
    ): DiscussionState {
        val data = state.items.toMutableList()
        // Only the first CommentResponseModel with this id is flagged; a CommentItem with that id
        // is skipped, and the copy goes back at the same index so order holds.
        data.indexOfFirst { item -> item is CommentResponseModel && item.id == id }
            .takeIf { it != -1 }
            ?.let { index ->
                val comment = data.removeAt(index) as CommentResponseModel
                data.add(
                    index,
                    comment.copy(isLocalEditing = true)
                )
            }
        return state.copy(items = data)
    }

    fun setSelectedComment(comment: CommentModel?, state: DiscussionState): DiscussionState {
        // Passing null clears the selection.
        return state.copy(selectedComment = comment)
    }

    fun addComment(comment: CommentModel, state: DiscussionState): DiscussionState {
        // Appends the new comment at the end and clears the selection and the sending flag, ending
        // a send.
        return state.copy(
            items = state.items.plus(comment),
            selectedComment = null,
            isCommentSending = false
        )
    }

    fun addPlaceholderComment(state: DiscussionState): DiscussionState {
        // Adds a LoadMoreModel row at the end; isMoreDataLoading is reset by applyCommentsData,
        // applyCommentsUpdate, applySort and showError.
        return state.copy(
            isMoreDataLoading = true,
            items = state.items.plus(LoadMoreModel())
        )
    }

    fun applyCommentsData(
        state: DiscussionState,
        commentsData: CommentsData,
        data: CommentsPayload
    ): DiscussionState {
        // Replaces the whole list with freshly mapped comments; hasMoreData comes from
        // commentsData while pagination is taken from the payload.
        return state.copy(
            isLoading = false,
            isMoreDataLoading = false,
            hasMoreData = commentsData.pagination.hasMore,
            items = uiMapper.mapComments(commentsData.comments, data),
            error = null,
            pagination = data.pagination
        )
    }

    fun applyCommentsUpdate(
        state: DiscussionState,
        data: CommentsData
    ): DiscussionState {
        // Unlike applyCommentsData, the current items are handed to the mapper and the stored
        // pagination is left as it was.
        return state.copy(
            isLoading = false,
            isMoreDataLoading = false,
            hasMoreData = data.pagination.hasMore,
            items = uiMapper.mapMoreComments(state.items, data.comments),
            error = null
        )
    }

    fun applySort(
        state: DiscussionState,
        data: CommentsData,
        sort: SortType
    ): DiscussionState {
        // Records the chosen sort but leaves hasMoreData and pagination unchanged.
        return state.copy(
            isLoading = false,
            isMoreDataLoading = false,
            items = uiMapper.mapSortedComments(state.items, data.comments, sort),
            error = null,
            selectedSort = sort,
        )
    }

    fun showError(
        state: DiscussionState,
        error: Throwable
    ): DiscussionState {
        // Every loaded row is dropped and the list becomes a single ErrorItem, with the cause kept
        // in error.
        return state.copy(
            isLoading = false,
            isMoreDataLoading = false,
            items = listOf(ErrorItem()),
            error = error
        )
    }

    fun setCommentState(
        state: DiscussionState,
        isVoting: Boolean,
        e: Throwable?,
        commentId: String
    ): DiscussionState {
        val data = state.items.toMutableList()
        // Only the first comment with this id changes, kept at its index; error is set to e even
        // when no comment matches, so a null e clears it.
        data.indexOfFirst { item -> item is CommentModel && item.id == commentId }
            .takeIf { it != -1 }
            ?.let { index ->
                val comment = data.removeAt(index)
                data.add(
                    index,
                    if (comment is CommentItem) {
                        comment.copy(isVoting = isVoting)
                    } else {
                        (comment as CommentResponseModel).copy(isVoting = isVoting)
                    }
                )
            }
        return state.copy(items = data, error = e)
    }

    fun updateCommentVote(
        commentId: String,
        state: DiscussionState,
        voteRatingModel: VoteRatingModel
    ): DiscussionState {
        val comments = state.items.toMutableList()
        // Stores the new rating and ends voting on the first matching comment, and always resets
        // error to null.
        comments
            .indexOfFirst { it is CommentModel && it.id == commentId }
            .takeIf { it != -1 }
            ?.let { index ->
                val comment = comments.removeAt(index)
                comments.add(
                    index,
                    if (comment is CommentItem) {
                        comment.copy(voteRating = voteRatingModel, isVoting = false)
                    } else {
                        (comment as CommentResponseModel).copy(voteRating = voteRatingModel, isVoting = false)
                    }
                )
            }
        return state.copy(items = comments, error = null)
    }

    /**
     * Shows the comment id that a reply answers: a parent not in the list goes in above the first
     * reply to it.
     */
    fun expandParentComment(id: String, currentState: DiscussionState): DiscussionState {
        // A parent already shown returns the state as it is.
        if (currentState.items.any { it is CommentModel && it.id == id }) return currentState
        // Example: for items [A, R1, R2] where R1 and R2 reply to P, this finds index 1 and the
        // result is [A, P, R1, R2].
        val index = currentState.items.indexOfFirst { it is CommentResponseModel && it.parent.id == id }
        if (index == -1) return currentState
        val parent = (currentState.items[index] as CommentResponseModel).parent
        return currentState.copy(items = currentState.items.toMutableList().apply { add(index, parent) })
    }
}
