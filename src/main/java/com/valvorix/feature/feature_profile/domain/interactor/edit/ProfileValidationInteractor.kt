package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Checks an edited profile before it is saved.
 */
class ProfileValidationInteractor(
    private val profileRepository: ProfileRepository
)
