/*
 * Pairs each language setting's value with a flag telling whether it equals the current language.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.mapper

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue

/**
 * Builds the rows of the language list.
 */
class LanguagesMapper {
    /**
     * Rows keep the input order; two settings holding the current value would both come out
     * selected.
     */
    fun map(languages: List<LanguageSettings>, current: LanguageValue): List<LanguageUIModel> =
        languages.map { LanguageUIModel(it.languageValue, it.languageValue == current) }
}

data class LanguageUIModel(val language: LanguageValue, val isSelected: Boolean)
