/*
 * Supplies the edit screen's view-model factory as a javax.inject Provider, built from Providers
 * of its interactors, mappers, analytics tracker, dispatchers and navigator. The factory is an
 * anonymous object that overrides nothing, so it has only the default members of
 * ViewModelProvider.Factory.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.countries.domain.CountriesInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileEditInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileValidationInteractor
import com.valvorix.feature.feature_profile.domain.interactor.profile.ProfileInfoInteractor
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.EditMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.EditStateMapper
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object ProfileEditViewModelFactoryProvider {

    @JvmStatic
    fun create(
        profileEditInteractor: Provider<ProfileEditInteractor>,
        profileUpdateNotificator: Provider<ProfileUpdateNotificator>,
        profileUpdateInteractor: Provider<ProfileUpdateInteractor>,
        profileInfoInteractor: Provider<ProfileInfoInteractor>,
        countriesInteractor: Provider<CountriesInteractor>,
        profileValidationInteractor: Provider<ProfileValidationInteractor>,
        editMapper: Provider<EditMapper>,
        editStateMapper: Provider<EditStateMapper>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        coroutines: Provider<DispatcherProvider>,
        navigation: Provider<AppNavigator>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
