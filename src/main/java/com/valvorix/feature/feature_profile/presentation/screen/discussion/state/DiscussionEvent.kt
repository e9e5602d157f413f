/*
 * One-shot side effects from DiscussionViewModel. The fragment clears or fills the comment input,
 * or shows a failure snackbar.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

sealed class DiscussionEvent {
    object DeleteCommentFailed : DiscussionEvent()
    object CommentEdited : DiscussionEvent()
    object CommentSent : DiscussionEvent()
    data class EditCommentTextEntered(val text: String) : DiscussionEvent()
    object EditCommentFailed : DiscussionEvent()
}
