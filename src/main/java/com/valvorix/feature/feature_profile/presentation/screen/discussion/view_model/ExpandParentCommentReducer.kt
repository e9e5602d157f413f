package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ExpandParentCommentReducer(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {
    /**
     * Expands the parent comment for id, working on the state current when Orbit runs it.
     */
    fun reduce(scope: SimpleContext<DiscussionState>): DiscussionState =
        viewModel.reducer.expandParentComment(id = id, currentState = scope.state)
}
