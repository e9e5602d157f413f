package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteCommentAction(
    private val simpleSyntax: SimpleSyntax<CommentsState, CommentsSideEffect>,
    private val model: CommentsScreenViewModel,
    private val id: String,
) : suspend (Unit) -> Unit {

    /**
     * The Unit argument is ignored; the comment with the stored id is removed from state through
     * RemoveCommentReducer.
     */
    override suspend operator fun invoke(value: Unit) {
        simpleSyntax.reduce(RemoveCommentReducer(model = model, id = id))
    }
}
