package com.valvorix.core.core_network.mapper

import java.util.Locale

class LocaleMapper {
    /** The server's language code for a language tag: "ru-BY" gives "ru". */
    fun toLanguage(languageTag: String): String = Locale.forLanguageTag(languageTag).language
}
