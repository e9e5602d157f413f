/*
 * Immutable state of the settings screen. Its defaults, with all switches off, no language and no
 * account deletion, stand until the first load replaces them.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

data class ProfileSettingsScreenState(
    val settings: ProfileSettings = ProfileSettings(
        darkModeEnabled = false,
        matchNotificationsEnabled = false,
        socialNotificationsEnabled = false,
        newsNotificationsEnabled = false
    ),
    val language: LanguageValue? = null,
    val deleteAccountAvailable: Boolean = false
)
