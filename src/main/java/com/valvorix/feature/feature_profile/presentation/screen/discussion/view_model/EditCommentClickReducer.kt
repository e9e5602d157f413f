package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EditCommentClickReducer(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {
    /**
     * Starts editing the comment with id, using the state current when Orbit runs the reduce.
     */
    fun reduce(scope: SimpleContext<DiscussionState>): DiscussionState = with(viewModel) {
        reducer.startEditComment(scope.state, id)
    }
}
