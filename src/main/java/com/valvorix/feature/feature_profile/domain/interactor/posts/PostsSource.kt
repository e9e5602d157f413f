package com.valvorix.feature.feature_profile.domain.interactor.posts

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Pages through a profile's posts.
 */
class PostsSource(
    private val profileRepository: ProfileRepository
)
