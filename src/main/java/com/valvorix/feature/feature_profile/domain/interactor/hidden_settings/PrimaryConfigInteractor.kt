package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.feature.feature_profile.data.repository.SettingsRepository

/**
 * Reads the primary config.
 */
class PrimaryConfigInteractor(
    private val configString: String,
    private val settingsRepository: SettingsRepository
)
