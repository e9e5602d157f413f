package com.valvorix.common.common_models.domain.settings

enum class LanguageValue(val code: String) {
    BE("be"),
    RU("ru"),
    EN("en"),
    UK("uk"),
    DE("de"),
    ES("es"),
    FR("fr"),
    IT("it")
}

/**
 * The language value for an ISO 639-1 code, or defaultValue when no value has that code.
 */
fun getLanguageValue(code: String?, defaultValue: LanguageValue?): LanguageValue? =
    LanguageValue.entries.find { it.code.equals(code, ignoreCase = true) } ?: defaultValue
