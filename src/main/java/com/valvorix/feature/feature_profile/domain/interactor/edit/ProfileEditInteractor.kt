package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Loads the profile being edited.
 */
class ProfileEditInteractor(
    private val profileRepository: ProfileRepository
)
