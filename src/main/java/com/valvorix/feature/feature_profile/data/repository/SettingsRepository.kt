/*
 * Gathers the settings screen's values from the local settings source, the session and the
 * language provider. Each toggle is written straight back through the local source. Reads are not
 * cached: every call asks the underlying sources again.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SettingsRemoteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

/**
 * The settings the user changes on the profile's settings screen, kept on the device.
 */
class SettingsRepository(
    private val mainSettings: SettingsLocalSource,
    private val userSettings: UserDataLocalSource,
    private val settingsRemoteSource: SettingsRemoteSource,
    private val networkSettings: NetworkSettingsLocalSource,
    private val coroutines: DispatcherProvider,
    private val languageDomain: LanguageProvider,
    private val resultHandler: ResultHandler
) {

    /**
     * Reads all four toggles at call time into one ProfileSettings; dark mode maps from the forced
     * dark mode flag.
     */
    fun getSettings(): ProfileSettings = ProfileSettings(
        darkModeEnabled = mainSettings.isForcedDarkMode(),
        matchNotificationsEnabled = mainSettings.isMatchNotificationsEnabled(),
        socialNotificationsEnabled = mainSettings.isSocialNotificationsEnabled(),
        newsNotificationsEnabled = mainSettings.isNewsNotificationsEnabled()
    )

    /**
     * Each setter passes its flag to the local source without contacting the server.
     */
    fun setNewsNotificationsEnabled(enabled: Boolean) = mainSettings.setNewsNotificationsEnabled(enabled)

    fun setMatchNotificationsEnabled(enabled: Boolean) = mainSettings.setMatchNotificationsEnabled(enabled)

    fun setSocialNotificationsEnabled(enabled: Boolean) = mainSettings.setSocialNotificationsEnabled(enabled)

    /**
     * Pairs with the setter below, which takes no argument and so cannot be used to reset the flag
     * from here.
     */
    fun isSocialNotificationsDescriptionShown(): Boolean = mainSettings.isSocialNotificationsDescriptionShown()

    fun setSocialNotificationsDescriptionShown() = mainSettings.setSocialNotificationsDescriptionShown()

    fun setForcedDarkMode(enabled: Boolean) = mainSettings.setForcedDarkMode(enabled)

    /**
     * Returns only the language value of the provider's current locale settings.
     */
    fun getCurrentLanguage(): LanguageValue = languageDomain.getCurrentLocaleSettings().languageValue

    fun getLanguages(): List<LanguageSettings> = languageDomain.getAllSettings()

    /**
     * True whenever a token is stored, regardless of the stored user id.
     */
    fun isAuthorized(): Boolean = userSettings.isAuthorized()
}
