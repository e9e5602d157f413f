package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.feature.feature_profile.data.repository.SettingsRepository

/**
 * Changes the primary config.
 */
class PrimaryConfigUpdateInteractor(
    private val configString: String,
    private val settingsRepository: SettingsRepository
)
