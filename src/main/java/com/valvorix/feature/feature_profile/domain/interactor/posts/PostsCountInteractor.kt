package com.valvorix.feature.feature_profile.domain.interactor.posts

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Counts a profile's posts.
 */
class PostsCountInteractor(
    private val profileRepository: ProfileRepository
)
