package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CloseReplyCommentReducer(private val viewModel: DiscussionViewModel) {
    /**
     * Delegates to the view model's reducer. The result replaces the state that Orbit holds when
     * this runs.
     */
    fun reduce(scope: SimpleContext<DiscussionState>): DiscussionState = with(viewModel) {
        reducer.closeReplyComment(scope.state)
    }
}
