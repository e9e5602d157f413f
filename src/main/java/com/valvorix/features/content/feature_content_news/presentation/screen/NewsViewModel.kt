package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.domain.NewsInteractor
import com.valvorix.features.content.feature_content_news.domain.SportTracker
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class NewsViewModel(
    private val newsId: String,
    val reducer: NewsStateReducer,
    private val newsInteractor: NewsInteractor,
    val sportTracker: SportTracker,
    private val voteInteractor: VoteInteractor,
    val voteRating: CommentsAnalyticsInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    val navigator: AppNavigator,
) : ViewModel(), ContainerHost<ContentScreenState, NewsSideEffect> {

    override val container = container<ContentScreenState, NewsSideEffect>(ContentScreenState()) { reloadData() }

    fun reloadData() {
        intent {
            // The sport is tracked for every item, and each item builds on the latest state.
            newsInteractor.load(newsId)
                .map { news ->
                    sportTracker.track(news.sportId)
                    reducer.applyContentData(state, news)
                }.onStart {
                    emit(reducer.showContentError(state))
                }.catch { error ->
                    Logger.logError(error)
                    emit(reducer.showPlaceholder(state.copy(error = error)))
                }.collect { newState -> reduce { newState } }
        }
    }

    fun replyResponse(comment: CommentModel) {
        intent { reduce { reducer.setSelectedComment(comment, state) } }
    }

    fun closeReplyComment() {
        intent {
            if (state.isEditMode) reduce { reducer.reset(state) } else reduce { reducer.setSelectedComment(null, state) }
        }
    }

    fun commentMakeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) {
        intent {
            flow {
                // The vote is told before the state is fetched; if that throws, nothing is fetched.
                voteRating.trackCommentVote(commentId, vote)
                emit(fetchVoteState(commentId, voteRatingModel, vote, this@intent))
            }.onStart {
                emit(reducer.getVoteChangeState(state, true, commentId = commentId))
            }.catch { e ->
                Logger.logError(e)
                emit(reducer.getVoteChangeState(state, false, e, commentId))
            }.collect { newState ->
                // A NotAuthException opens auth instead of showing an error, and any other error
                // posts ShowError. The error is dropped from the stored state, as it was acted on.
                if (newState.error is NotAuthException) navigator.openSettings()
                else if (newState.error != null) postSideEffect(NewsSideEffect.ShowError)
                reduce { newState.copy(error = null) }
            }
        }
    }

    fun deleteComment(id: String) {
        intent {
            deleteCommentInteractor.delete(state.contentId.ifEmpty { newsId }, id, ContentType.NEWS)
                .onSuccess {
                    // Removal comes first, then clearing progress; each reads the state the
                    // previous one left.
                    reduce { reducer.removeComment(state, id) }
                    reduce { reducer.clearDeleteProgress(state) }
                }.onFailure {
                    postSideEffect(NewsSideEffect.ShowError)
                }
        }
    }

    fun openProfile(userId: String) {
        intent { navigator.openProfile(userId) }
    }

    suspend fun fetchVoteState(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
        intent: Syntax<ContentScreenState, NewsSideEffect>,
    ): ContentScreenState = when (val result = voteInteractor.vote(commentId, ContentType.COMMENT, vote, voteRatingModel)) {
        is OperationResult.ComplaintSuccess -> reducer.updateCommentVoteRating(commentId, intent.state, result.data)
        is OperationResult.ComplaintFailure -> reducer.getVoteChangeState(intent.state, false, result.throwable, commentId)
    }
}
