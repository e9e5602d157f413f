package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer applying the edit-failure state; it receives no error details, so every failure produces
 * the same state.
 */
internal class ApplyEditFailureReducer(private val model: CommentsScreenViewModel) : Function1<SimpleContext<CommentsState>, CommentsState> {

    override fun invoke(reduce: SimpleContext<CommentsState>): CommentsState = model.stateReducer.withEditFailed(state = reduce.state)
}
