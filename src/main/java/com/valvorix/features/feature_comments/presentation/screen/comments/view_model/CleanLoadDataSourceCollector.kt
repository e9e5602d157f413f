package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsResult
import com.valvorix.common.common_utils.result_api.unwrap
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Maps each loaded comments result, together with both ad results, to a new screen state.
internal class CleanLoadDataSourceCollector(
    private val downstream: FlowCollector<Any?>,
    private val model: CommentsScreenViewModel,
    private val simpleSyntax: SimpleSyntax<CommentsState, CommentsSideEffect>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any value that is not a CommentsResult, so
        // upstream must emit only those.
        val commentsResult = value as CommentsResult
        // Both ad calls run again for every emitted result, one after the other, before the state
        // is built.
        val adsConfig = unwrap(model.aABannerAdInteractorOf.execute())
        val adsModel = unwrap(model.nativeBannerAdInteractorOf.execute())
        val newState = model.stateReducer.withLoadedData(simpleSyntax.state, commentsResult, adsConfig, adsModel)
        downstream.emit(newState)
    }
}
