package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DeleteCommentErrorHandler(private val simpleSyntax: SimpleSyntax<CommentsState, CommentsSideEffect>) : suspend (Throwable) -> Unit {

    /**
     * The throwable is neither inspected nor rethrown; every failure posts the same
     * DeleteCommentFailed effect and leaves the state unchanged.
     */
    override suspend operator fun invoke(e: Throwable) {
        simpleSyntax.postSideEffect(CommentsSideEffect.DeleteCommentFailed)
    }
}
