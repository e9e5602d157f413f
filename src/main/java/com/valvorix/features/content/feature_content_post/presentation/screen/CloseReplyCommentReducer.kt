package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CloseReplyCommentReducer(
    private val model: PostViewModel,
) {
    /**
     * Closing goes through a full reset rather than only clearing the selected comment.
     */
    fun reduceCloseReply(reduceScope: SimpleContext<ContentScreenState>) = model.postStateReducer.reset(reduceScope.state)
}
