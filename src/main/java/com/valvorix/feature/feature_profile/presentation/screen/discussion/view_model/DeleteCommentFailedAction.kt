package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DeleteCommentFailedAction(private val intent: SimpleSyntax<DiscussionState, DiscussionEvent>) {
    /**
     * State is left unchanged and error is not inspected. Only a one-shot DeleteCommentFailed
     * event is posted.
     */
    suspend operator fun invoke(error: Throwable) {
        intent.postSideEffect(DiscussionEvent.DeleteCommentFailed)
    }
}
