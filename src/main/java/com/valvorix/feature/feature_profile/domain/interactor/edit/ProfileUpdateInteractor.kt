package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Saves an edited profile.
 */
class ProfileUpdateInteractor(
    private val profileRepository: ProfileRepository
)
