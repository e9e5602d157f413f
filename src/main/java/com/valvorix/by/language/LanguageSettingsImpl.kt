/*
 * Offers two language settings, a BE entry built with true as its first argument and an RU entry,
 * and chooses the current one by matching the device locale's language code against them.
 */
package com.valvorix.by.language

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.getLanguageValue
import com.valvorix.common.common_utils.language.LanguageProvider
import java.util.Locale

class LanguageSettingsImpl : LanguageProvider {

    private val defaultSettings = LanguageSettings(true, LanguageValue.BE)

    /**
     * This builds a separate BE entry that leaves the first constructor argument at its default
     * instead of reusing defaultSettings.
     */
    override fun getFallbackSettings(): LanguageSettings = LanguageSettings(languageValue = LanguageValue.BE)

    override fun getCurrentLocaleSettings(): LanguageSettings {
        val currentLocaleLanguage = Locale.getDefault().language
        val currentLanguage = getLanguageValue(currentLocaleLanguage, null)
        // A locale language that matches neither entry, for example one mapped to a value other
        // than BE or RU, falls back to defaultSettings.
        return getAllSettings().find { it.languageValue == currentLanguage }
            ?: defaultSettings
    }

    override fun getAllSettings(): List<LanguageSettings> {
        return listOf(defaultSettings, LanguageSettings(languageValue = LanguageValue.RU))
    }
}
