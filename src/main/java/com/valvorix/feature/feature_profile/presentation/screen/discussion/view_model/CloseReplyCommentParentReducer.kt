package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CloseReplyCommentParentReducer(private val viewModel: DiscussionViewModel) {
    /**
     * A null identity clears the reply target. The state is read when Orbit runs the reduce.
     */
    fun reduce(scope: SimpleContext<DiscussionState>): DiscussionState =
        viewModel.reducer.setReplyComment(newReplyIdentity = null, currentState = scope.state)
}
