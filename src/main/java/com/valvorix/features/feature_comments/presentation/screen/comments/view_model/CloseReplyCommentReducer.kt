package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer returning the current state with the reply closed, as computed by the shared state
 * reducer.
 */
internal class CloseReplyCommentReducer(private val model: CommentsScreenViewModel) : Function1<SimpleContext<CommentsState>, CommentsState> {

    override fun invoke(reduce: SimpleContext<CommentsState>): CommentsState = model.stateReducer.withReplyClosed(reduce.state)
}
