package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CommentMakeVoteCollector(
    private val model: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, ContentIntent>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        // NotAuthException is tested first because it is also a non-null error; without any error
        // neither branch runs.
        when {
            value.error is NotAuthException -> model.appNavigator.backPressed()
            value.error != null -> intent.postSideEffect(ContentIntent.ClearInputIntent)
        }
        // The error has been handled, so it is dropped from the new state
        intent.reduce { value.copy(error = null) }
    }
}
