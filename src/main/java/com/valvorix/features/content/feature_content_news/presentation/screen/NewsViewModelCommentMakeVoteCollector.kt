package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelCommentMakeVoteCollector(

    private val model: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>

) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        // A NotAuthException opens auth instead of showing an error, and any other error posts
        // ShowError. The state is reduced in every case, even when it has an error.
        if (value.error is NotAuthException) model.navigator.showAuth()
        else if (value.error != null) intent.postSideEffect(
            NewsSideEffect.ShowError
        )
        intent.reduce(NewsViewModelCommentMakeVoteReduce(value))
    }
}
