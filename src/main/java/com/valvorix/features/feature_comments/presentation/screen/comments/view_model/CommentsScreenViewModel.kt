/*
 * Runs a comments screen on an Orbit container: each public call starts an intent that calls
 * interactors and turns their results into a new CommentsState through CommentsStateReducer, with
 * one-shot CommentsSideEffect values for the UI. On creation the container loads the first page
 * and starts three collectors that run for the life of the screen: auth status changes restart the
 * feed load, comment-added notifications insert comments, and vote notifications update ratings.
 * The text being typed lives in sendCommentInteractor rather than in the state, and sendComment
 * decides whether that text edits a comment, sends a new one or closes the screen.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.NativeBannerAdInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.unwrap
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * config supplies the contentId and contentType sent with every feed, send, edit, delete and
 * complaint call, plus the sortType applied on reload.
 */
class CommentsScreenViewModel(
    private val config: CommentsScreenConfig,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val sendCommentInteractor: SendCommentInteractor,
    private val getAABannerAdInteractor: AABannerAdInteractor,
    private val getNativeBannerAdInteractor: NativeBannerAdInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val stateReducer: CommentsStateReducer,
    private val analyticsInteractor: CommentsAnalyticsInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<CommentsState, CommentsSideEffect> {
    // Tag of this screen, used to skip notifications it sent itself
    private val selfNotificationsFilter by lazy {
        // Because of lazy, the UUID is made once per instance, so observeCommentAdded,
        // observeVotes and notifyCommentAdded all receive the same string.
        UUID.randomUUID().toString()
    }

    /**
     * The state starts empty. onCreate launches reloadData first and then the three subscriptions,
     * each as its own intent.
     */
    override val container: Container<CommentsState, CommentsSideEffect> =
        container(
            CommentsState(),
            onCreate =
                {
                    reloadData()
                    subscribeToAuthNotifications()
                    subscribeToVoteResultNotifications()
                    subscribeToCommentAddedNotifications()
                },
        )

    /**
     * registerIdling = false keeps this collector, which never finishes, out of Orbit's idling
     * tracking.
     */
    private fun subscribeToAuthNotifications() =
        intent(registerIdling = false) {
            authorizedStatusInteractor
                .observeAuthorizedStatus()
                .flowOn(dispatcherProvider.io())
                .flatMapLatest {
                    // flatMapLatest cancels a first-page load still running when a new auth status
                    // arrives and starts a fresh one from a loading state. The Syntax is passed so
                    // the load reads the container's current state.
                    cleanLoadDataSource(this@intent)
                }.collect { newState ->
                    reduce { newState }
                }
        }

    private fun subscribeToCommentAddedNotifications() =
        intent(registerIdling = false) {
            commentsCountNotificationInteractor
                .observeCommentAdded(config.contentId, config.contentType, selfNotificationsFilter)
                .flowOn(dispatcherProvider.io())
                .map { addedComment ->
                    stateReducer.insertComment(addedComment, state)
                }
                .catch {
                    // catch ends the upstream flow: after an exception it re-emits the current
                    // state, the flow completes, and later notifications are no longer collected.
                    emit(state)
                }
                .collect { newState ->
                    reduce { newState }
                }
        }

    private fun subscribeToVoteResultNotifications() =
        intent(registerIdling = false) {
            // Only votes on comments are observed, using the same instance tag that identifies
            // this screen's own notifications.
            voteInteractor
                .observeVotes(
                    contentType = ContentType.COMMENT,
                    selfNotificationsFilter = selfNotificationsFilter,
                )
                .map { operationResult ->
                    if (operationResult is OperationResult.Success) {
                        // Only a Success changes the state. Any other result keeps the
                        // current state.
                        stateReducer.updateVoteRating(operationResult.data.contentId, state, operationResult.data.voteRating)
                    } else {
                        state
                    }
                }
                .catch {
                    // As with comment-added notifications, an exception leaves the state unchanged
                    // and ends this subscription.
                    emit(state)
                }
                .collect { newState ->
                    reduce { newState }
                }
        }

    /**
     * The default stateNow is computed at call time from the live state, so the sort type
     * requested is the one currently in the state. reloadData passes its own stateNow instead of
     * showLoading.
     */
    private fun cleanLoadDataSource(
        syntax: Syntax<CommentsState, CommentsSideEffect>,
        stateNow: CommentsState = stateReducer.showLoading(syntax.state),
    ): Flow<CommentsState> {
        return commentsFeedInteractor
            .getFirstPageFlow(
                contentId = config.contentId,
                contentType = config.contentType,
                sortCommentsType = stateNow.sortType,
            )
            .map { firstPageResult ->
                // Both ads are loaded again for every page, one after the other, before the state
                // is built.
                val adsConfig = unwrap(getAABannerAdInteractor.execute())
                val adsModel = unwrap(getNativeBannerAdInteractor.execute())
                // syntax.state is read when each page arrives, and by then it already holds
                // stateNow, because the onStart emission was reduced before the page request was
                // collected.
                stateReducer.applyCommentsPage(syntax.state, firstPageResult, adsConfig, adsModel)
            }
            .onStart {
                // onStart runs before getFirstPageFlow is collected, so stateNow reaches the UI
                // before any network result.
                emit(stateNow)
            }
    }

    private fun editComment() {
        // The new text is read from sendCommentInteractor, not from the state.
        // It is read before the input is cleared.
        val text = sendCommentInteractor.getText()
        // A separate intent is launched and the calling intent returns at once. editingCommentId
        // is read when this intent runs, not when editComment is called.
        intent {
            editCommentInteractor.editComment(
                contentId = config.contentId,
                commentId = state.editingCommentId,
                contentType = config.contentType,
                text = text,
            ).onSuccess {
                // The text captured before the request is written into the edited comment, so
                // later input changes cannot alter it.
                reduce { stateReducer.updateCommentText(state, text) }
                postSideEffect(CommentsSideEffect.EditCommentSucceeded)
            }.onFailure {
                /*
                 * The throwable is ignored; the failure state is reduced first, and only then is
                 * EditCommentFailed posted, in the order of the success path.
                 */
                reduce { stateReducer.clearSending(state) }
                postSideEffect(CommentsSideEffect.EditCommentFailed)
            }
        }
    }

    /**
     * Returns the new state rather than reducing it, so the public makeVote can merge this result
     * into its single collect.
     */
    private suspend fun makeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        voteResult: VoteResult,
        syntax: Syntax<CommentsState, CommentsSideEffect>,
    ): CommentsState {
        val operationResult =
            voteInteractor.vote(
                id = commentId,
                contentType = ContentType.COMMENT,
                voteResult = voteResult,
                voteRatingModel = voteRatingModel,
            )

        return when (operationResult) {
            is OperationResult.Success -> {
                // The current state at the time of the reply is used, so changes made during the
                // network call are kept.
                stateReducer.updateVoteRating(
                    commentId = commentId,
                    state = syntax.state,
                    voteRatingModel = operationResult.data,
                )
            }

            is OperationResult.Failure -> {
                // isVoting false together with the throwable lets the reducer end the in-progress
                // vote and record the error for this comment.
                stateReducer.applyVoteChange(
                    state = syntax.state,
                    isVoting = false,
                    e = operationResult.throwable,
                    commentId = commentId,
                )
            }
        }
    }

    fun adClick(adUnitId: String) =
        intent {
            // Only analytics is recorded. No state or side effect changes, the same as in adShown.
            analyticsInteractor.trackAdClick(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsInteractor.trackAdShown(adUnitId)
        }

    fun closeReplyComment() =
        intent {
            // While editing, closing cancels the edit: the state is reset and the UI gets the same
            // pair of effects that a finished edit or send produces, so the input is cleared.
            if (state.isEditing) {
                reduce { stateReducer.reset(state) }
                postSideEffect(CommentsSideEffect.EditCommentSucceeded)
                postSideEffect(CommentsSideEffect.ResetInput)
            } else {
                // With no reply target, orEmpty sends an empty id to analytics instead of null.
                analyticsInteractor.trackCloseReply(state.replyComment?.id.orEmpty())
                reduce { stateReducer.setReplyComment(null, state) }
            }
        }

    fun commentInputTextChanged(newInput: String) =
        intent {
            // Only the interactor is updated. The state does not hold the draft, and sendComment
            // and editComment read it back from here.
            sendCommentInteractor.updateText(newInput)
        }

    fun deleteComment(id: String) =
        intent {
            deleteCommentInteractor.deleteComment(
                contentId = config.contentId,
                commentId = id,
                contentType = config.contentType,
            ).onSuccess {
                // The comment is removed from the local state only after the server confirms. On
                // failure the list stays as it was.
                reduce { stateReducer.removeComment(state, id) }
            }.onFailure {
                postSideEffect(CommentsSideEffect.DeleteCommentFailed)
            }
        }

    fun editCommentClick(
        id: String,
        text: String,
    ) =
        intent {
            // The input is filled with the existing text before entering edit mode, so the next
            // sendComment edits comment id with whatever text the user leaves.
            sendCommentInteractor.updateText(text)
            reduce { stateReducer.startEditing(state, id) }
        }

    fun expandParentComment(id: String) =
        intent {
            reduce { stateReducer.expandParentComment(state, id) }
        }

    fun loadMore() =
        intent {
            // The guard stops overlapping page loads and requests past the end. The cursor from
            // the previous page picks where the next one starts.
            if (!state.isLoading && state.hasMore) {
                commentsFeedInteractor
                    .loadMore(
                        contentId = config.contentId,
                        contentType = config.contentType,
                        sortCommentsType = state.sortType,
                        cursor = state.nextCursor,
                    ).map { loadMoreResult ->
                        stateReducer.applyCommentsResult(state, loadMoreResult)
                    }
                    .onStart {
                        emit(stateReducer.showLoadingMore(state))
                    }
                    .collect { newState ->
                        reduce { newState }
                    }
            }
        }

    fun loadMoreResponses(parentId: String) =
        intent {
            // The click is tracked before the request, so it is recorded even if loading fails.
            analyticsInteractor.trackLoadMoreResponses(parentId)
            commentsFeedInteractor
                .loadMoreResponses(
                    repliesCommentId = parentId,
                    contentId = config.contentId,
                    contentType = config.contentType,
                )
                .map { messagesRepoResult ->
                    stateReducer.applyReplies(state, messagesRepoResult, parentId)
                }
                .onStart {
                    // A placeholder is shown under parentId at once. applyReplies later receives
                    // the same parentId to apply the loaded replies there.
                    emit(stateReducer.addReplyPlaceholder(state, parentId))
                }
                .collect { newState ->
                    reduce { newState }
                }
        }

    fun makeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) = intent {
        flow {
            // this@intent gives the private overload live access to the state, so the result is
            // based on the state after the optimistic update below.
            emit(makeVote(commentId, voteRatingModel, vote, this@intent))
        }.onStart {
            // onStart marks the comment as voting before the request starts. The catch below
            // covers exceptions thrown by the vote call or the reducer, ending the voting state
            // with the exception.
            emit(stateReducer.applyVoteChange(state, true, null, commentId))
        }.catch { e ->
            emit(stateReducer.applyVoteChange(state, false, e, commentId))
        }.collect { newState ->
            reduce { newState }
        }
    }

    fun onBackPressed() {
        // Navigates directly on the calling thread, not inside an intent.
        appNavigator.goBack()
    }

    fun onLoadMoreRetryClick(id: String) =
        intent {
            // The error is cleared before loadMore launches its own intent, where the isLoading
            // and hasMore guard still applies.
            reduce { stateReducer.removeLoadMoreError(state) }
            loadMore()
        }

    fun openProfile(userId: String) =
        intent {
            analyticsInteractor.trackUserProfileClick(userId)
            appNavigator.openProfile(userId)
        }

    fun reloadData() =
        intent {
            // A reload is skipped while a load is running, including the one onCreate starts.
            if (!state.isLoading) {
                analyticsInteractor.trackScreenShown(config.sortType, config.contentId)
                // The sort type is reset to config.sortType, and that state replaces showLoading
                // as the first emission. The request then uses config.sortType.
                cleanLoadDataSource(this, stateReducer.setSortType(state, config.sortType))
                    .collect { newState ->
                        reduce { newState }
                    }
            }
        }

    fun replyResponse(comment: CommentModel) =
        intent {
            analyticsInteractor.trackReplyClick(comment.id)
            // The reply target stored here is what sendComment passes as state.replyComment.
            reduce { stateReducer.setReplyComment(comment, state) }
        }

    fun reportComment(
        id: String,
        reason: String,
    ) = intent {
        // Arguments go in this order: comment id, COMMENT type, the parent content's id and type,
        // then the reason.
        val result =
            complaintsInteractor.sendComplaint(
                id,
                ContentType.COMMENT,
                config.contentId,
                config.contentType,
                reason,
            )

        // A result that is neither Success nor Failure posts nothing.
        if (result is OperationResult.Success) {
            postSideEffect(CommentsSideEffect.ComplaintSent(result.data))
        } else if (result is OperationResult.Failure) {
            postSideEffect(CommentsSideEffect.ComplaintFailed)
        }
    }

    fun reportDialogShown(commentId: String?) =
        intent {
            analyticsInteractor.trackReportDialogShown(commentId.orEmpty())
        }

    fun screenShown() =
        intent {
            // Unlike reloadData, this uses the state's current sort type, so a sort chosen by the
            // user is reported.
            analyticsInteractor.trackScreenShown(state.sortType, config.contentId)
        }

    fun sendComment() =
        intent {
            // When the interactor refuses, nothing changes and no side effect is posted.
            if (!sendCommentInteractor.canSend()) return@intent

            // Sending empty text clears the input and any send error, then leaves the screen
            // instead of calling the server.
            if (sendCommentInteractor.getText().isEmpty()) {
                postSideEffect(CommentsSideEffect.ResetInput)
                reduce { stateReducer.clearSendError(state) }
                // Screens change on the main thread; after the suspending calls above the intent
                // may run on another one.
                withContext(Dispatchers.Main) { appNavigator.goBack() }
                return@intent
            } else {
                postSideEffect(CommentsSideEffect.ResetInput)
                // The input is cleared and the state marked as sending before either the edit or
                // the send request.
                reduce { stateReducer.markSending(state) }

                if (state.isEditing) {
                    // In edit mode this intent stops here, and the edit runs in its own intent, so
                    // no new comment or reply is sent.
                    editComment()
                    return@intent
                }
            }

            val result =
                sendCommentInteractor
                    .sendComment(config.contentId, config.contentType, state.replyComment)

            when (result) {
                is OperationResult.Success -> {
                    val commentModel = result.data
                    analyticsInteractor.trackCommentSent(commentModel.id)
                    // The new comment goes to the feed cache and is announced to other screens
                    // with this instance's tag. Only then is it inserted locally, so the screen's
                    // own subscription does not add it a second time.
                    commentsFeedInteractor.addToCache(commentModel)
                    commentsCountNotificationInteractor.notifyCommentAdded(
                        config.contentId,
                        config.contentType,
                        selfNotificationsFilter,
                        commentModel,
                    )
                    // EditCommentSucceeded is also posted for a new comment, so the UI handles
                    // both outcomes the same way.
                    postSideEffect(CommentsSideEffect.EditCommentSucceeded)
                    reduce { stateReducer.insertComment(commentModel, state) }
                }

                is OperationResult.Failure -> {
                    // On failure the UI gets EditCommentFailed and the send error is cleared from
                    // the state.
                    postSideEffect(CommentsSideEffect.EditCommentFailed)
                    reduce { stateReducer.clearSendError(state) }
                }
            }
        }
}
