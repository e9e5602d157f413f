/*
 * View model for the language list: it takes all language settings from LanguageProvider and the
 * current language from SettingsInteractor, lets LanguagesMapper turn them into rows, and goes
 * back through AppNavigator once a language is applied.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.language.mapper.LanguageUIModel
import com.valvorix.feature.feature_profile.presentation.screen.language.mapper.LanguagesMapper

class SelectLanguageViewModel(
    private val navigation: AppNavigator,
    private val languageDomain: LanguageProvider,
    private val settingsInteractor: SettingsInteractor,
    private val languagesMapper: LanguagesMapper
) : ViewModel() {

    /**
     * The offered languages, the current one selected.
     */
    fun languages(): List<LanguageUIModel> =
        languagesMapper.map(languageDomain.getAllSettings(), settingsInteractor.getCurrentLanguage())

    /**
     * Only navigates; the caller sets the language itself beforehand.
     */
    fun languageApplied() {
        navigation.goBack()
    }
}
