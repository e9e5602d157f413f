package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditCommentAction(
    private val intent: SimpleSyntax<DiscussionState, DiscussionEvent>,
    private val viewModel: DiscussionViewModel,
) {
    suspend operator fun invoke(unit: Unit) {
        // Reducing first means the edited text is already in state when CommentEdited is posted.
        intent.reduce(EditCommentReducer(viewModel)::reduce)
        intent.postSideEffect(DiscussionEvent.CommentEdited)
    }
}
