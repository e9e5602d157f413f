package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.feature.feature_profile.data.repository.ContentRepository

/**
 * Loads a discussion thread.
 */
class DiscussionInteractor(
    private val contentRepository: ContentRepository
)
