package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.language.mapper.LanguagesMapper
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object SelectLanguageViewModelFactoryProvider {

    @JvmStatic
    fun create(
        navigation: Provider<AppNavigator>,
        languageDomain: Provider<LanguageProvider>,
        settingsInteractor: Provider<SettingsInteractor>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        languagesMapper: Provider<LanguagesMapper>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
