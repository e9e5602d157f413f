package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Clears the reply by setting a null reply comment; CloseReplyCommentReducer calls withReplyClosed
 * instead.
 */
internal class ClearReplyCommentReducer(private val model: CommentsScreenViewModel) : Function1<SimpleContext<CommentsState>, CommentsState> {

    override fun invoke(reduce: SimpleContext<CommentsState>): CommentsState = model.stateReducer.withReplyComment(replyComment = null, state = reduce.state)
}
