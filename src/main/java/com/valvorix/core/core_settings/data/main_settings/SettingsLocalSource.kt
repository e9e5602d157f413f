/*
 * Reads and writes the user's settings in SharedPreferences, using the private keys in the
 * companion object. Each flag has a getter with its own default and a setter that saves through
 * apply. The match-screen pair loadSettings and saveSettings only read or switch on the match
 * notification flag. The sport and language getters fall back to football and the device's
 * language when nothing is stored.
 */
package com.valvorix.core.core_settings.data.main_settings

import android.content.SharedPreferences
import java.util.Locale

/**
 * The user's app settings, kept on the device.
 */
class SettingsLocalSource(private val preferences: SharedPreferences) {

    /**
     * News, match and social notifications all default to on until the user stores a choice.
     */
    fun isNewsNotificationsEnabled(): Boolean = preferences.getBoolean(KEY_NEWS_NOTIFICATIONS, true)

    fun setNewsNotificationsEnabled(enabled: Boolean) {
        // apply saves in the background without blocking. Later reads in this process see the new
        // value at once.
        preferences.edit().putBoolean(KEY_NEWS_NOTIFICATIONS, enabled).apply()
    }

    fun isMatchNotificationsEnabled(): Boolean = preferences.getBoolean(KEY_MATCH_NOTIFICATIONS, true)

    fun setMatchNotificationsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_MATCH_NOTIFICATIONS, enabled).apply()
    }

    fun isSocialNotificationsEnabled(): Boolean = preferences.getBoolean(KEY_SOCIAL_NOTIFICATIONS, true)

    fun setSocialNotificationsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_SOCIAL_NOTIFICATIONS, enabled).apply()
    }

    /**
     * Defaults to false, so the description counts as unseen until set.
     */
    fun isSocialNotificationsDescriptionShown(): Boolean =
        preferences.getBoolean(KEY_SOCIAL_NOTIFICATIONS_DESCRIPTION_SHOWN, false)

    /**
     * Can only set the flag. Nothing here resets it to false.
     */
    fun setSocialNotificationsDescriptionShown() {
        preferences.edit().putBoolean(KEY_SOCIAL_NOTIFICATIONS_DESCRIPTION_SHOWN, true).apply()
    }

    /**
     * Forced dark mode is off by default.
     */
    fun isForcedDarkMode(): Boolean = preferences.getBoolean(KEY_FORCED_DARK_MODE, false)

    fun setForcedDarkMode(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_FORCED_DARK_MODE, enabled).apply()
    }

    /**
     * Nothing here writes this key, so it reads football until another writer stores a value.
     */
    fun getCurrentSportId(): String = preferences.getString(KEY_CURRENT_SPORT_ID, null) ?: DEFAULT_SPORT_ID

    /**
     * The language the content is asked in: the one chosen in the settings, else the device's.
     */
    fun getLanguage(): String = preferences.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language

    /**
     * The settings a match screen reads: whether match notifications are on.
     */
    fun loadSettings(): Boolean = isMatchNotificationsEnabled()

    /**
     * Following a match turns match notifications on.
     */
    fun saveSettings() = setMatchNotificationsEnabled(true)

    /**
     * Renaming a key makes earlier saved values unreadable, and their defaults come back.
     */
    private companion object {
        const val KEY_LANGUAGE = "language"
        const val KEY_NEWS_NOTIFICATIONS = "news_notifications"
        const val KEY_MATCH_NOTIFICATIONS = "match_notifications"
        const val KEY_SOCIAL_NOTIFICATIONS = "social_notifications"
        const val KEY_SOCIAL_NOTIFICATIONS_DESCRIPTION_SHOWN = "social_notifications_description_shown"
        const val KEY_FORCED_DARK_MODE = "forced_dark_mode"
        const val KEY_CURRENT_SPORT_ID = "current_sport_id"
        const val DEFAULT_SPORT_ID = "football"
    }
}
