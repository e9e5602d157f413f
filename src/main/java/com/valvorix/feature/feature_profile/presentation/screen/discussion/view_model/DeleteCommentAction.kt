package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteCommentAction(
    private val intent: SimpleSyntax<DiscussionState, DiscussionEvent>,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {
    /**
     * The Unit parameter lets this act as a callback on a Unit result. Delete posts no side
     * effect, only a state change.
     */
    suspend operator fun invoke(unit: Unit) {
        intent.reduce(DeleteCommentReducer(viewModel, id)::reduce)
    }
}
