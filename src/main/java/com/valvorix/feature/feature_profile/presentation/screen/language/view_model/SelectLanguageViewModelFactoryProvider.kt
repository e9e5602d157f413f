/*
 * Builds the javax.inject Provider of the language screen's view-model factory; the factory
 * resolves the dependency Providers with get() each time it creates a view model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.language.mapper.LanguagesMapper
import javax.inject.Provider

object SelectLanguageViewModelFactoryProvider {

    @JvmStatic
    fun create(
        navigation: Provider<AppNavigator>,
        languageDomain: Provider<LanguageProvider>,
        settingsInteractor: Provider<SettingsInteractor>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        languagesMapper: Provider<LanguagesMapper>
    ): Provider<ViewModelProvider.Factory> = Provider {
        // create ignores modelClass and always builds a SelectLanguageViewModel, cast unchecked to
        // T, so the factory serves that class only.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectLanguageViewModel(
                navigation.get(),
                languageDomain.get(),
                settingsInteractor.get(),
                languagesMapper.get()
            ) as T
        }
    }
}
