package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelCommentMakeVote3(

    private val model: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
    private val commentId: String

) : suspend (FlowCollector<ContentScreenState>, Throwable) -> Unit {

    /**
     * This is the failure path. The exception is logged first, then given to the reducer with
     * false, and the resulting state is still emitted.
     */
    override suspend fun invoke(collector: FlowCollector<ContentScreenState>, e: Throwable) {
        Logger.error(e)
        val newState = model.reducer.applyVoteChange(
            intent.state,
            false,
            e,
            commentId
        )
        collector.emit(newState)
    }
}
