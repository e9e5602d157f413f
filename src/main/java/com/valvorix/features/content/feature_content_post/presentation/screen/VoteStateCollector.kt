package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Turns a flow of ContentScreenState into view model work: each emitted state is handled as a
 * ClearInputIntent against that state.
 */
internal class VoteStateCollector(
    private val model: PostViewModel,
    private val syntax: SimpleSyntax<ContentScreenState, Any>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        collectState(value)
    }

    private suspend fun collectState(state: ContentScreenState) {
        PostViewModel.handleActionStatic(model, state, syntax, PostIntent.ClearInputIntent)
    }
}
