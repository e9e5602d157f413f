/*
 * Loads a discussion page through the repository as a Result, and marks a discussion read. It
 * implements CommentReadInteractor, so callers can hold it under that contract.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.comments.CommentsData
import com.valvorix.common.common_models.domain.comments.CommentsPayload
import com.valvorix.feature.feature_profile.data.repository.ContentRepository

/**
 * Loads a discussion thread and marks it read.
 */
class DiscussionInteractor(
    private val contentRepository: ContentRepository
) : CommentReadInteractor {

    suspend fun loadDiscussion(threadId: String, payload: CommentsPayload): Result<CommentsData> =
        runCatching { contentRepository.loadDiscussion(threadId, payload) }

    override suspend fun markAsRead(commentId: String, timeInSeconds: Long) {
        // The Result is dropped, so a failed mark is neither thrown nor reported.
        runCatching { contentRepository.markDiscussionRead(commentId, timeInSeconds) }
    }
}
