package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteCommentAction(
    private val intent: SimpleSyntax<ContentScreenState, ContentIntent>,
    private val model: PostViewModel,
    private val id: String,
) {
    suspend operator fun invoke() {
        intent.reduce {
            model.postStateReducer.removeComment(
                state = state,
                commentId = id,
            )
        }

        // A separate reduce, so the footer decrement reads the state after the comment has been
        // removed.
        intent.reduce {
            model.postStateReducer.decrementAllFooters(state)
        }
    }
}
