/*
 * Reads and changes the user's settings through SettingsRepository, running each suspend call on
 * the io dispatcher from DispatcherProvider. Each switch call flips one notification flag and
 * returns the settings read after the write, so the caller gets the stored values rather than its
 * own guess. The two language getters are not suspend and run on the caller's thread.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_content_subscriptions.domain.interactor.SubscribeInteractor
import com.valvorix.feature.feature_profile.data.repository.SettingsRepository
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import kotlinx.coroutines.withContext

/**
 * Reads and switches the user's settings off the main thread.
 */
class SettingsInteractor(
    private val contentSubscriptions: SubscribeInteractor,
    private val settingsRepository: SettingsRepository,
    private val coroutines: DispatcherProvider
) {

    suspend fun getSettings(): ProfileSettings = withContext(coroutines.io()) { settingsRepository.getSettings() }

    suspend fun switchNewsNotifications(): ProfileSettings = withContext(coroutines.io()) {
        // Reads the current flag, writes its negation, then reads again: with
        // newsNotificationsEnabled true, it stores false and returns settings where it is false.
        // The two switches below follow the same steps.
        settingsRepository.setNewsNotificationsEnabled(!settingsRepository.getSettings().newsNotificationsEnabled)
        settingsRepository.getSettings()
    }

    suspend fun switchMatchNotifications(): ProfileSettings = withContext(coroutines.io()) {
        settingsRepository.setMatchNotificationsEnabled(!settingsRepository.getSettings().matchNotificationsEnabled)
        settingsRepository.getSettings()
    }

    suspend fun switchSocialNotifications(): ProfileSettings = withContext(coroutines.io()) {
        settingsRepository.setSocialNotificationsEnabled(!settingsRepository.getSettings().socialNotificationsEnabled)
        settingsRepository.getSettings()
    }

    suspend fun isSocialNotificationsDescriptionShown(): Boolean =
        withContext(coroutines.io()) { settingsRepository.isSocialNotificationsDescriptionShown() }

    suspend fun setSocialNotificationsDescriptionShown() =
        withContext(coroutines.io()) { settingsRepository.setSocialNotificationsDescriptionShown() }

    suspend fun setForcedDarkMode(enabled: Boolean) =
        withContext(coroutines.io()) { settingsRepository.setForcedDarkMode(enabled) }

    /**
     * Not suspend, so this runs the repository read on whatever thread calls it.
     */
    fun getCurrentLanguage(): LanguageValue = settingsRepository.getCurrentLanguage()

    fun getLanguages(): List<LanguageSettings> = settingsRepository.getLanguages()

    /**
     * Authorization is read on the io dispatcher, like the other repository calls here.
     */
    suspend fun isAuthorized(): Boolean = withContext(coroutines.io()) { settingsRepository.isAuthorized() }
}
