/*
 * Folds freshly read settings into the current settings screen state, using copy so that any field
 * not named here is kept.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.mapper

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState

/**
 * Builds the settings screen's states.
 */
class SettingsStateMapper(private val settingsMapper: SettingsMapper) {

    /**
     * authorized goes straight into deleteAccountAvailable. The language becomes null when
     * SettingsMapper sees one language or none; with two languages, currentLanguage is kept.
     */
    fun map(
        state: ProfileSettingsScreenState,
        settings: ProfileSettings,
        languages: List<LanguageSettings>,
        currentLanguage: LanguageValue,
        authorized: Boolean
    ): ProfileSettingsScreenState = state.copy(
        settings = settings,
        language = settingsMapper.mapLanguage(languages, currentLanguage),
        deleteAccountAvailable = authorized
    )
}
