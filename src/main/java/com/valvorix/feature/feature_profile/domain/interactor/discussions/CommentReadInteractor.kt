/*
 * Contract for marking a discussion read up to a time in seconds.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

interface CommentReadInteractor {
    suspend fun markAsRead(commentId: String, timeInSeconds: Long)
}
