/*
 * Wraps the repository's comment actions on a discussion so that each call returns a Result
 * instead of throwing: any exception from replyComment, editComment, deleteComment or voteComment
 * becomes a failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.feature.feature_profile.data.repository.ContentRepository

/**
 * Changes the comments of a discussion: replies, edits, deletes and votes. The server's refusals
 * come back as failures.
 */
class DiscussionCommentsInteractor(
    private val contentRepository: ContentRepository
) {

    /**
     * On success, carries the new reply comment that the repository returns.
     */
    suspend fun reply(parentId: String, text: String): Result<CommentModel> =
        runCatching { contentRepository.replyComment(parentId, text) }

    suspend fun edit(id: String, text: String): Result<Unit> = runCatching { contentRepository.editComment(id, text) }

    suspend fun delete(id: String): Result<Unit> = runCatching { contentRepository.deleteComment(id) }

    /**
     * On success, carries the comment's rating after the vote.
     */
    suspend fun vote(id: String, like: Boolean): Result<VoteRatingModel> =
        runCatching { contentRepository.voteComment(id, like) }
}
