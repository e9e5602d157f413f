package com.valvorix.feature.feature_profile.domain.interactor.profile

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Loads the profile shown in the header.
 */
class ProfileInfoInteractor(
    private val profileRepository: ProfileRepository
)
