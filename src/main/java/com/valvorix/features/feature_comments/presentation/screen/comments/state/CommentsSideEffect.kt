/*
 * One-off events sent by the comments view model. CommentsContainerFragment clears or unfocuses
 * the input for some of them and shows a snackbar for the rest.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * One-off events of the comments screen.
 */
sealed interface CommentsSideEffect {
    data object ResetInput : CommentsSideEffect

    data object EditCommentSucceeded : CommentsSideEffect

    data object EditCommentFailed : CommentsSideEffect

    data object DeleteCommentFailed : CommentsSideEffect

    data class ComplaintSent(val status: ComplaintStatus) : CommentsSideEffect

    data object ComplaintFailed : CommentsSideEffect
}
