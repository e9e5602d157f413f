/*
 * Pairs a language value with a flag that marks it as the default.
 */
package com.valvorix.common.common_models.domain.settings

data class LanguageSettings(
    val isDefault: Boolean = false,
    val languageValue: LanguageValue
)
