package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyEditedCommentReducer(private val model: CommentsScreenViewModel) : Function1<SimpleContext<CommentsState>, CommentsState> {

    /**
     * sendCommentInteractor.execute() runs inside the reducer each time it is invoked, and its
     * result becomes sendCommentState.
     */
    override fun invoke(reduce: SimpleContext<CommentsState>): CommentsState = model.stateReducer.withEditedComment(state = reduce.state, sendCommentState = model.sendCommentInteractor.execute())
}
