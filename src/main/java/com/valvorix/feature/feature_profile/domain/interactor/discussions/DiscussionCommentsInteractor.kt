package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.feature.feature_profile.data.repository.ContentRepository

/**
 * Loads the comments of a discussion.
 */
class DiscussionCommentsInteractor(
    private val contentRepository: ContentRepository
)
