package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelCommentMakeVote2(

    private val model: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
    private val commentId: String

) : suspend (FlowCollector<ContentScreenState>) -> Unit {

    /**
     * This is the success path. It passes true and no exception, unlike the failure path, which
     * passes false and the caught throwable.
     */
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
