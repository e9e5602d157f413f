package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale

/**
 * Applies the chosen language to the app.
 */
class LanguageManager {

    /**
     * The app's locale, which the language provider reads as the current language.
     */
    fun setLanguage(language: LanguageValue) {
        Locale.setDefault(Locale(language.code))
    }
}
