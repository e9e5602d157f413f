package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageSettings

/**
 * The languages an app offers and the one that fits the device.
 */
interface LanguageProvider {
    fun getFallbackSettings(): LanguageSettings
    fun getCurrentLocaleSettings(): LanguageSettings
    fun getAllSettings(): List<LanguageSettings>
}
