/*
 * Runs the news screen through Orbit intents: each public method starts an intent that calls an
 * interactor and either folds the answer into ContentScreenState through NewsStateReducer or posts
 * a NewsSideEffect for the view. Loading and comment voting run as flows whose start, error and
 * value steps each emit a whole new state, and the intent then reduces to it. The nested classes
 * are those steps as named function objects. Each keeps the view model, to reach its reducer,
 * interactors and navigator, and where it needs one, the intent's syntax, to read the current
 * state and post side effects. Deleting, sending, editing and reporting use state.id, falling back
 * to newsId while state.id is still empty.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.domain.NewsInteractor
import com.valvorix.features.content.feature_content_news.domain.SportTracker
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * A news item with its comments. The steps of its intents are the classes nested below, each handed
 * this view model and the intent's syntax.
 */
class NewsViewModel(
    private val newsId: String,
    val reducer: NewsStateReducer,
    private val newsInteractor: NewsInteractor,
    val sportTracker: SportTracker,
    private val voteInteractor: VoteInteractor,
    val commentsAnalyticsInteractor: CommentsAnalyticsInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val sendCommentInteractor: SendCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    val navigator: AppNavigator,
) : ViewModel(), ContainerHost<ContentScreenState, NewsSideEffect> {

    /**
     * The container starts from a default ContentScreenState and runs reloadData as its creation
     * step, so the first load needs no call from the view.
     */
    override val container = container<ContentScreenState, NewsSideEffect>(ContentScreenState()) { reloadData() }

    fun reloadData() {
        intent {
            // Each state this flow emits replaces the screen state as a whole. The loading state
            // comes first, then one state per ContentDataModel that the interactor emits. A throw
            // from the load or from the reducer becomes a placeholder state instead.
            flow {
                // The flow's own collector is handed in, so the states built from loaded data
                // leave through the same flow as the loading and error states.
                newsInteractor.load(newsId).collect(NewsViewModelCleanLoadDataSourceCollector(this, this@NewsViewModel, this@intent))
            }.onStart {
                emit(reducer.showLoading(state))
            }.catch { error ->
                Logger.error(error)
                // The error is copied into the state before showPlaceholder sees it, so the
                // placeholder is built from a state that already holds the cause.
                emit(reducer.showPlaceholder(state.copy(error = error)))
            }.collect { newState -> reduce { newState } }
        }
    }

    fun replyResponse(comment: CommentModel) {
        intent { reduce { reducer.setSelectedComment(comment, state) } }
    }

    /**
     * In edit mode closing resets the input state; otherwise it only drops the reply target.
     */
    fun closeReplyComment() {
        intent {
            if (state.isEditMode) {
                reduce(NewsViewModelCloseEditReduce(this@NewsViewModel))
            } else {
                reduce(NewsViewModelCloseReplyReduce(this@NewsViewModel))
            }
        }
    }

    fun commentMakeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) {
        intent {
            // onStart emits the in-progress state for commentId, then the request emits the voted
            // state. If anything throws, the error step emits a failed state. Every state goes to
            // the collector, which acts on its error before reducing.
            flow(NewsViewModelCommentVoteRequest(this@NewsViewModel, commentId, vote, voteRatingModel, this))
                .onStart(NewsViewModelCommentVoteStart(this@NewsViewModel, this, commentId))
                .catch(NewsViewModelCommentVoteError(this@NewsViewModel, this, commentId))
                .collect(NewsViewModelCommentMakeVoteCollector(this@NewsViewModel, this))
        }
    }

    fun deleteComment(id: String) {
        intent {
            // On success the comment is removed and the delete progress is cleared, in that order.
            // On failure only ShowError is posted and the state is left as it was.
            deleteCommentInteractor.delete(state.id.ifEmpty { newsId }, id, ContentType.NEWS)
                .onSuccess { NewsViewModelDeleteCommentSuccess(this, this@NewsViewModel, id).invoke(it) }
                .onFailure { postSideEffect(NewsSideEffect.ShowError) }
        }
    }

    fun commentInputTextChanged(newInput: String) {
        intent {
            // The interactor keeps its own copy of the text, and sendComment reads that copy, not
            // the state's. The reduce only updates what the view shows.
            sendCommentInteractor.onTextChanged(newInput)
            reduce { reducer.setInputText(state, newInput) }
        }
    }

    /**
     * Sends the typed text as a new comment, as a reply to the picked comment, or in edit mode as
     * the edited comment's text.
     */
    fun sendComment() {
        intent {
            // Nothing is sent and nothing is posted when the interactor refuses or holds empty
            // text. The check uses the interactor's text, not state.
            if (!sendCommentInteractor.canSend() || sendCommentInteractor.currentText().isEmpty()) return@intent
            val contentId = state.id.ifEmpty { newsId }
            if (state.isEditMode) {
                // editingCommentId is the id that editCommentClick stored through startEditing. On
                // success the returned text is written into the shown comment, and only then is
                // the input cleared.
                editCommentInteractor.edit(contentId, state.editingCommentId, ContentType.NEWS, sendCommentInteractor.currentText())
                    .onSuccess { text ->
                        reduce { reducer.updateCommentText(state, text) }
                        postSideEffect(NewsSideEffect.ClearInput)
                    }.onFailure { postSideEffect(NewsSideEffect.ShowError) }
            } else {
                // A null commentToReply sends a new comment rather than a reply. The text is not
                // passed here, because the interactor supplies it.
                sendCommentInteractor.send(contentId, ContentType.NEWS, state.commentToReply)
                    .onSuccess { comment ->
                        reduce { reducer.insertComment(comment, state) }
                        postSideEffect(NewsSideEffect.ClearInput)
                    }.onFailure { postSideEffect(NewsSideEffect.ShowError) }
            }
        }
    }

    fun editCommentClick(id: String, text: String) {
        intent {
            // The interactor is opened first so it holds the text that sendComment will read. Then
            // the state enters edit mode, and SetInput puts the same text into the field.
            editCommentInteractor.open(id, text)
            reduce { reducer.startEditing(state, id) }
            postSideEffect(NewsSideEffect.SetInput(text))
        }
    }

    /**
     * A comment complaint carries the news item as its context.
     */
    fun reportComment(id: String, reason: String) {
        intent {
            // The complaint targets the comment and names the news item as its parent. On success,
            // result.data is handed to the view.
            when (val result = complaintsInteractor.send(id, ContentType.COMMENT, state.id.ifEmpty { newsId }, ContentType.NEWS, reason)) {
                is OperationResult.Success -> postSideEffect(NewsSideEffect.ShowReportSuccessful(result.data))
                is OperationResult.Failure -> postSideEffect(NewsSideEffect.ShowError)
            }
        }
    }

    fun openProfile(userId: String) {
        // Navigation happens inside the intent and leaves the state unchanged.
        intent { navigator.openProfile(userId) }
    }

    /**
     * Both outcomes return a state. A Failure is turned into a failed vote state with its
     * throwable, so it reaches the collector's error check the same way a thrown error does.
     */
    suspend fun fetchVoteState(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
        intent: Syntax<ContentScreenState, NewsSideEffect>,
    ): ContentScreenState = when (val result = voteInteractor.vote(commentId, ContentType.COMMENT, vote, voteRatingModel)) {
        is OperationResult.Success -> reducer.updateCommentVoteRating(commentId, intent.state, result.data)
        is OperationResult.Failure -> reducer.applyVoteChange(intent.state, false, result.throwable, commentId)
    }

    class NewsViewModelCleanLoadDataSourceCollector(
        private val collector: FlowCollector<ContentScreenState>,
        private val model: NewsViewModel,
        private val context: Syntax<ContentScreenState, NewsSideEffect>
    ) : FlowCollector<ContentDataModel> {
        override suspend fun emit(value: ContentDataModel) {
            // The sport is tracked on every emission, so each reload reports it again.
            model.sportTracker.track(value.sportId)
            // context.state is read when the data arrives. onStart's loading state has already
            // been reduced in the same coroutine by then, so the data is applied on top of the
            // loading state.
            val newState = model.reducer.applyContentData(
                context.state,
                value
            )
            collector.emit(newState)
        }
    }

    internal class NewsViewModelCloseEditReduce(
        private val model: NewsViewModel
    ) : (IntentContext<ContentScreenState>) -> ContentScreenState {
        override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
            // reducer.reset handles the edit-mode close that closeReplyComment picks.
            return model.reducer.reset(scope.state)
        }
    }

    internal class NewsViewModelCloseReplyReduce(
        private val model: NewsViewModel
    ) : (IntentContext<ContentScreenState>) -> ContentScreenState {
        override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
            // Passing null as the selected comment is what drops the reply target.
            return model.reducer.setSelectedComment(
                null,
                scope.state
            )
        }
    }

    internal class NewsViewModelCommentVoteRequest(
        private val model: NewsViewModel,
        private val commentId: String,
        private val vote: VoteResult,
        private val voteRatingModel: VoteRatingModel,
        private val intent: Syntax<ContentScreenState, NewsSideEffect>
    ) : suspend (FlowCollector<ContentScreenState>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
            // The analytics update comes before the request, so it is recorded even when the vote
            // then fails.
            model.commentsAnalyticsInteractor.updateVote(commentId, vote)
            val newState = model.fetchVoteState(commentId, voteRatingModel, vote, intent)
            collector.emit(newState)
        }
    }

    internal class NewsViewModelCommentVoteStart(
        private val model: NewsViewModel,
        private val intent: Syntax<ContentScreenState, NewsSideEffect>,
        private val commentId: String
    ) : suspend (FlowCollector<ContentScreenState>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
            // The error argument is left at its default value
            val newState = model.reducer.applyVoteChange(
                intent.state,
                true,
                commentId = commentId
            )
            collector.emit(newState)
        }
    }

    internal class NewsViewModelCommentVoteError(
        private val model: NewsViewModel,
        private val intent: Syntax<ContentScreenState, NewsSideEffect>,
        private val commentId: String
    ) : suspend (FlowCollector<ContentScreenState>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ContentScreenState>, e: Throwable) {
            Logger.error(e)
            // The thrown error is logged, then stored with false so the vote is no longer in
            // flight.
            val newState = model.reducer.applyVoteChange(
                intent.state,
                false,
                e,
                commentId
            )
            collector.emit(newState)
        }
    }

    internal class NewsViewModelCommentMakeVoteCollector(
        private val model: NewsViewModel,
        private val intent: Syntax<ContentScreenState, NewsSideEffect>
    ) : FlowCollector<ContentScreenState> {
        override suspend fun emit(value: ContentScreenState) {
            // A NotAuthException opens sign-in instead of showing an error, and any other error
            // posts ShowError. In both cases the state is still reduced. For example, a signed-out
            // vote reduces the in-flight state, then gets a Failure state that holds
            // NotAuthException, which opens sign-in.
            if (value.error is NotAuthException) model.navigator.showAuth()
            else if (value.error != null) intent.postSideEffect(
                NewsSideEffect.ShowError
            )
            intent.reduce(NewsViewModelCommentMakeVoteReduce(value))
        }
    }

    internal class NewsViewModelCommentMakeVoteReduce(
        private val newState: ContentScreenState
    ) : (IntentContext<ContentScreenState>) -> ContentScreenState {
        override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
            // The error is dropped from the stored state once the collector has acted on it, so it
            // is not kept in the screen state.
            return newState.copy(error = null)
        }
    }

    internal class NewsViewModelDeleteCommentSuccess(
        private val intent: Syntax<ContentScreenState, NewsSideEffect>,
        private val model: NewsViewModel,
        private val id: String
    ) : suspend (Unit) -> Unit {
        override suspend fun invoke(unit: Unit) {
            // Two reduces run in order: first the comment is removed, then the delete progress is
            // cleared on the state that no longer has it.
            intent.reduce(NewsViewModelDeleteCommentRemoveReduce(model, id))
            intent.reduce(NewsViewModelDeleteCommentClearReduce(model))
        }
    }

    internal class NewsViewModelDeleteCommentRemoveReduce(
        private val model: NewsViewModel,
        private val id: String
    ) : (IntentContext<ContentScreenState>) -> ContentScreenState {
        override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
            return model.reducer.removeComment(
                scope.state,
                id
            )
        }
    }

    internal class NewsViewModelDeleteCommentClearReduce(
        private val model: NewsViewModel
    ) : (IntentContext<ContentScreenState>) -> ContentScreenState {
        override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
            // clearDeleteProgress delegates to clearTransientState.
            return model.reducer.clearDeleteProgress(scope.state)
        }
    }
}
