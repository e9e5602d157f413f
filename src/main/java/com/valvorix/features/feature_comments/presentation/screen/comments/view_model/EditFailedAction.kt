package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditFailedAction(
    private val simpleSyntax: SimpleSyntax<CommentsState, CommentsSideEffect>,
    private val model: CommentsScreenViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is ignored; the failure state is reduced first, and only then is
     * EditCommentFailed posted, matching EditSucceededAction's order.
     */
    override suspend operator fun invoke(e: Throwable) {
        simpleSyntax.reduce(ApplyEditFailureReducer(model = model))
        simpleSyntax.postSideEffect(CommentsSideEffect.EditCommentFailed)
    }
}
