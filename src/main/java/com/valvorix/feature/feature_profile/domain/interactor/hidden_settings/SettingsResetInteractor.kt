package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.feature.feature_profile.data.repository.SettingsRepository

/**
 * Resets the settings.
 */
class SettingsResetInteractor(
    private val settingsRepository: SettingsRepository
)
