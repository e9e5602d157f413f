package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClearReplyCommentReducer(
    private val model: PostViewModel,
) {
    /**
     * Clearing only passes null as the selected comment, unlike the full reset used on close.
     */
    fun reduceClearReply(reduceScope: SimpleContext<ContentScreenState>) = model.postStateReducer.setSelectedComment(null, reduceScope.state)
}
