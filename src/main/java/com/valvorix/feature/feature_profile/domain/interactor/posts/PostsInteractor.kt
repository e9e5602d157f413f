package com.valvorix.feature.feature_profile.domain.interactor.posts

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Loads the pages of a profile's posts.
 */
class PostsInteractor(
    private val profileRepository: ProfileRepository
)
