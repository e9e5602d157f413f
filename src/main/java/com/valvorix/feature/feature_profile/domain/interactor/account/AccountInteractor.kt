package com.valvorix.feature.feature_profile.domain.interactor.account

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Ends the user's session or deletes the account.
 */
class AccountInteractor(private val profileRepository: ProfileRepository) {

    fun logout() = profileRepository.logout()

    fun deleteAccount() = profileRepository.deleteAccount()
}
