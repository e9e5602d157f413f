package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditSucceededAction(
    private val simpleSyntax: SimpleSyntax<CommentsState, CommentsSideEffect>,
    private val model: CommentsScreenViewModel,
) : suspend (Unit) -> Unit {

    /**
     * The state is reduced before EditCommentSucceeded is posted, so the edited comment is already
     * in state when the effect goes out.
     */
    override suspend operator fun invoke(value: Unit) {
        simpleSyntax.reduce(ApplyEditedCommentReducer(model = model))
        simpleSyntax.postSideEffect(CommentsSideEffect.EditCommentSucceeded)
    }
}
