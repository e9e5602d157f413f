package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPayload
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.discussions.CommentReadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * A discussion: the comment commentId and its replies, a page at a time. A reply or an edit sends
 * the input's text.
 */
class DiscussionViewModel(
    internal val commentId: String,
    private val discussionInteractor: DiscussionInteractor,
    private val discussionCommentsInteractor: DiscussionCommentsInteractor,
    internal val reducer: DiscussionStateReducer,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<DiscussionState, DiscussionEvent> {

    internal val commentReadInteractor: CommentReadInteractor = discussionInteractor

    @Volatile
    private var inputText = ""

    override val container = container<DiscussionState, DiscussionEvent>(DiscussionState()) { load(null) }

    /**
     * The first page; with a sort, the replies of the first page in that order replace the loaded
     * ones.
     */
    private suspend fun Syntax<DiscussionState, DiscussionEvent>.load(sort: SortType?) {
        val payload = CommentsPayload(state.pagination.copy(page = 1), sort ?: state.selectedSort)
        discussionInteractor.loadDiscussion(commentId, payload)
            .onSuccess { data ->
                reduce {
                    reducer.applyCommentsData(state, data, payload)
                        .let { if (sort == null) it else reducer.applySort(it, data, sort) }
                }
            }
            .onFailure { reduce { reducer.showError(state, it) } }
    }

    fun reload() = intent { load(null) }

    fun sort(sort: SortType) = intent { load(sort) }

    fun loadMore() = intent {
        if (state.isLoading || state.isMoreDataLoading || !state.hasMoreData) return@intent
        reduce { reducer.addPlaceholderComment(state) }
        val payload = CommentsPayload(state.pagination.copy(page = state.pagination.page + 1), state.selectedSort)
        discussionInteractor.loadDiscussion(commentId, payload)
            .onSuccess { data -> reduce { reducer.applyCommentsUpdate(state, data).copy(pagination = payload.pagination) } }
            .onFailure { reduce { reducer.showError(state, it) } }
    }

    /**
     * A highlighted reply is one not yet read; when its row is shown, the discussion is marked
     * read up to its time (ms).
     */
    fun commentRead(id: String, date: String) = intent {
        val time = date.toLongOrNull() ?: 0
        val alreadyRead = (state.items.firstOrNull { it is CommentResponseModel && it.id == id } as CommentResponseModel?)
            ?.isHighlighted?.not()
        // Marking runs only when time is positive and alreadyRead is false. Null counts as unknown
        // and is skipped.
        if (time > 0 && alreadyRead == false) {
            // Integer division drops the remainder, so 1_999 becomes 1.
            val timeInSecond = time / 1_000
            commentReadInteractor.markAsRead(commentId, timeInSecond)
        }
    }

    fun vote(id: String, like: Boolean, rating: Int) = intent {
        reduce { reducer.setCommentState(state, true, null, id) }
        discussionCommentsInteractor.vote(id, like)
            .onSuccess { reduce { reducer.updateCommentVote(id, state, it) } }
            .onFailure { reduce { reducer.setCommentState(state, false, it, id) } }
    }

    fun reply(id: String) = intent {
        val comment = state.items.firstOrNull { it is CommentModel && it.id == id } as CommentModel?
        reduce { reducer.setSelectedComment(comment, reducer.startReply(state, id)) }
    }

    /**
     * Starts editing the comment with id, using the state current when Orbit runs the reduce.
     * The text reaches the UI only as an event, never through state. Reducing first means edit
     * mode is set before the editor gets the text.
     */
    fun editComment(id: String, text: String) = intent {
        reduce { reducer.setSelectedComment(null, reducer.startReply(state, id)) }
        postSideEffect(DiscussionEvent.EditCommentTextEntered(text))
    }

    fun onInputChanged(text: String) {
        inputText = text
    }

    /**
     * Sends the input as a reply to the selected comment, or, with none selected, as the new text
     * of the comment being edited.
     */
    fun send() = intent {
        val text = inputText
        if (!state.isReplyInProgress || state.isCommentSending) return@intent
        reduce { state.copy(isCommentSending = true) }
        val replyTo = state.selectedComment
        if (replyTo != null) {
            discussionCommentsInteractor.reply(replyTo.id, text)
                .onSuccess {
                    reduce { reducer.resetState(reducer.addComment(it, state)) }
                    postSideEffect(DiscussionEvent.CommentSent)
                }
                .onFailure { reduce { reducer.clearSending(state) } }
            return@intent
        }
        discussionCommentsInteractor.edit(state.editingId, text)
            .onSuccess {
                // Reducing first means the edited text is already in state when CommentEdited is posted.
                reduce { reducer.updateCommentText(state, text) }
                postSideEffect(DiscussionEvent.CommentEdited)
            }
            .onFailure {
                // State leaves editing before EditCommentFailed is posted, so handlers see the session
                // already finished. error is not used.
                reduce { reducer.clearSending(reducer.resetState(state)) }
                postSideEffect(DiscussionEvent.EditCommentFailed)
            }
    }

    /**
     * Applies deleteComment for id to the state that is current when Orbit runs the reduce; success
     * posts no side effect. On failure:
     * State is left unchanged and error is not inspected. Only a one-shot DeleteCommentFailed
     * event is posted.
     */
    fun deleteComment(id: String) = intent {
        discussionCommentsInteractor.delete(id)
            .onSuccess { reduce { reducer.removeComment(state, id) } }
            .onFailure { postSideEffect(DiscussionEvent.DeleteCommentFailed) }
    }

    /**
     * Ends a reply or an edit.
     * A null identity clears the reply target. The state is read when Orbit runs the reduce.
     */
    fun closeReply() = intent {
        reduce { reducer.setSelectedComment(null, reducer.resetState(state)) }
    }

    /**
     * Expands the parent comment for id, working on the state current when Orbit runs it.
     */
    fun expandParentComment(id: String) = intent {
        reduce { reducer.expandParentComment(id = id, currentState = state) }
    }

    fun openProfile(userId: String) = appNavigator.openProfile(userId)

    fun goBack() = appNavigator.goBack()
}
