package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import android.content.Context
import com.valvorix.feature.feature_profile.data.repository.SettingsRepository

/**
 * Reads the hidden settings.
 */
class HiddenSettingsInteractor(
    private val settingsRepository: SettingsRepository,
    private val context: Context
)
