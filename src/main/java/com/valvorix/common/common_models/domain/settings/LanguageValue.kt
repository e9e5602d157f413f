package com.valvorix.common.common_models.domain.settings

import java.util.Locale

enum class LanguageValue(val code: String) {
    BE("be"),
    RU("ru"),
    EN("en"),
    UK("uk"),
    DE("de"),
    ES("es"),
    FR("fr"),
    IT("it");

    /**
     * The language's name in the language itself.
     */
    val displayName: String
        get() = Locale(code).let { locale -> locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) } }
}

/**
 * The language value for an ISO 639-1 code, or defaultValue when no value has that code.
 */
fun getLanguageValue(code: String?, defaultValue: LanguageValue?): LanguageValue? =
    LanguageValue.entries.find { it.code.equals(code, ignoreCase = true) } ?: defaultValue
