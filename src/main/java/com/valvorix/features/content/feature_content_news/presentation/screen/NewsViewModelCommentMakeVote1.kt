package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelCommentMakeVote1(

    private val model: NewsViewModel,
    private val commentId: String,
    private val vote: VoteResult,
    private val voteRatingModel: VoteRatingModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>

) : suspend (FlowCollector<ContentScreenState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        // The vote is updated before the state is fetched. If updateVote throws, nothing is
        // fetched or emitted, and the new state is emitted only once both calls finish.
        model.voteRating.updateVote(commentId, vote)
        val newState = model.fetchVoteState(commentId, voteRatingModel, vote, intent)
        collector.emit(newState)
    }
}
