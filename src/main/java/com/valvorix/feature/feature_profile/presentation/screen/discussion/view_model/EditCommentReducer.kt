package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EditCommentReducer(private val viewModel: DiscussionViewModel) {
    fun reduce(scope: SimpleContext<DiscussionState>): DiscussionState = with(viewModel) {
        // The editor text is read at reduce time, so the state gets the text current then.
        reducer.applyEditedComment(scope.state, commentEditor.text())
    }
}
