package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentMakeVoteHighlightAction(
    private val model: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, ContentIntent>,
    private val commentId: String,
) {
    suspend operator fun invoke(flow: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // Emits a positive vote change for this comment against the current state, with no error
        // attached.
        flow.emit(
            model.postStateReducer.applyVoteChange(
                loadState = intent.state,
                positive = true,
                commentId = commentId,
            ),
        )
    }
}
