package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentMakeVoteErrorAction(
    private val model: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, ContentIntent>,
    private val commentId: String,
) {
    suspend operator fun invoke(flow: kotlinx.coroutines.flow.FlowCollector<Any?>, e: Throwable) {
        // Logging comes first so the failure is recorded even if building the new state throws.
        Logger.logError(e)
        // Emits a negative change carrying the throwable; CommentMakeVoteCollector then checks the
        // error field of the state it receives.
        flow.emit(
            model.postStateReducer.applyVoteChange(
                intent.state,
                false,
                e,
                commentId,
            ),
        )
    }
}
