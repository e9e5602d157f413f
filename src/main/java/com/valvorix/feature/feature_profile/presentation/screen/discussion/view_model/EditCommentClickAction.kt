package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditCommentClickAction(
    private val text: String,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {
    /**
     * The text reaches the UI only as an event, never through state. Reducing first means edit
     * mode is set before the editor gets the text.
     */
    suspend operator fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionEvent>) {
        intent.reduce(EditCommentClickReducer(viewModel, id)::reduce)
        intent.postSideEffect(DiscussionEvent.EditCommentTextEntered(text))
    }
}
