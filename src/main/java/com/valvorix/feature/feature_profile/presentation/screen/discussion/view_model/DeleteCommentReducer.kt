package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DeleteCommentReducer(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {
    /**
     * Applies deleteComment for id to the state that is current when Orbit runs the reduce.
     */
    fun reduce(scope: SimpleContext<DiscussionState>): DiscussionState = with(viewModel) {
        reducer.deleteComment(scope.state, id)
    }
}
