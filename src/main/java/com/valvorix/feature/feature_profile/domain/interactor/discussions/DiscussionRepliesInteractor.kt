package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.feature.feature_profile.data.repository.ContentRepository

/**
 * Loads the replies to a comment of a discussion.
 */
class DiscussionRepliesInteractor(
    private val contentRepository: ContentRepository
)
