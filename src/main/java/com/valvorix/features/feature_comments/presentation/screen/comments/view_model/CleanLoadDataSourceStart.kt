package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import kotlinx.coroutines.flow.FlowCollector

// Emits the start state before any loaded data.
internal class CleanLoadDataSourceStart(private val startState: CommentsState) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Emits exactly one value, startState, each time it is invoked, so collectors receive it
     * first.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(startState)
    }
}
