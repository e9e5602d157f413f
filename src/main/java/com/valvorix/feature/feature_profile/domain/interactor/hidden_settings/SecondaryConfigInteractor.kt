package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.feature.feature_profile.data.repository.SettingsRepository

/**
 * Reads the secondary config.
 */
class SecondaryConfigInteractor(
    private val secondaryConfigString: String,
    private val settingsRepository: SettingsRepository
)
