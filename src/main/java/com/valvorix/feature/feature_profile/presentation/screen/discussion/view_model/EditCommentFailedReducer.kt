package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EditCommentFailedReducer(private val viewModel: DiscussionViewModel) {
    fun reduce(scope: SimpleContext<DiscussionState>): DiscussionState = with(viewModel) {
        // Only ends the edit session. Unlike EditCommentReducer, it passes no editor text.
        reducer.finishEditComment(scope.state)
    }
}
