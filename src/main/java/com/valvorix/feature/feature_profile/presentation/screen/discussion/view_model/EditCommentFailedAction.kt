package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditCommentFailedAction(
    private val intent: SimpleSyntax<DiscussionState, DiscussionEvent>,
    private val viewModel: DiscussionViewModel,
) {
    suspend operator fun invoke(error: Throwable) {
        // State leaves editing before EditCommentFailed is posted, so handlers see the session
        // already finished. error is not used.
        intent.reduce(EditCommentFailedReducer(viewModel)::reduce)
        intent.postSideEffect(DiscussionEvent.EditCommentFailed)
    }
}
