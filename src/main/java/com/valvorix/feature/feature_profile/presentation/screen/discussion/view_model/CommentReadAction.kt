package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.domain.interactor.discussions.CommentReadInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentReadAction(
    private val time: Long,
    private val alreadyRead: Boolean?,
    private val viewModel: DiscussionViewModel,
) {
    suspend operator fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionEvent>) {
        // Marking runs only when time is positive and alreadyRead is false. Null counts as unknown
        // and is skipped.
        if (time > 0 && alreadyRead == false) {
            // Integer division drops the remainder, so 1_999 becomes 1.
            val timeInSecond = time / 1_000
            val interactor: CommentReadInteractor = viewModel.commentReadInteractor
            interactor.markAsRead(viewModel.commentId, timeInSecond)
        }
    }
}
