package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentMakeVoteAction(
    private val model: PostViewModel,
    private val commentId: String,
    private val vote: VoteResult,
    private val voteRatingModel: VoteRatingModel,
    private val intent: SimpleSyntax<ContentScreenState, ContentIntent>,
) {
    suspend operator fun invoke(flow: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // Tracking runs before the vote result is emitted, so the vote is recorded even if
        // makeCommentVoteStatic throws.
        model.commentsAnalyticsInteractor.trackCommentVote(commentId, vote)
        // The emitted value is whatever makeCommentVoteStatic returns for this comment, rating and
        // vote.
        flow.emit(model.makeCommentVoteStatic(commentId, voteRatingModel, vote, intent))
    }
}
