package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that drops the comment with this id from the current state; the id is fixed at
 * construction.
 */
internal class RemoveCommentReducer(
    private val model: CommentsScreenViewModel,
    private val id: String,
) : Function1<SimpleContext<CommentsState>, CommentsState> {

    override fun invoke(reduce: SimpleContext<CommentsState>): CommentsState = model.stateReducer.withCommentRemoved(state = reduce.state, id = id)
}
