/*
 * Supplies the hidden-settings screen's view-model factory as a javax.inject Provider, from
 * Providers of the navigator and seven interactors. The factory is an anonymous object overriding
 * nothing, so it has only ViewModelProvider.Factory's default members.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.NetworkSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.NetworkSettingsUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.PrimaryConfigInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.PrimaryConfigUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SecondaryConfigInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SettingsResetInteractor
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object HiddenSettingsViewModelFactoryProvider {

    @JvmStatic
    fun create(
        navigation: Provider<AppNavigator>,
        hiddenSettingsInteractor: Provider<HiddenSettingsInteractor>,
        primaryConfigInteractor: Provider<PrimaryConfigInteractor>,
        primaryConfigUpdateInteractor: Provider<PrimaryConfigUpdateInteractor>,
        settingsResetInteractor: Provider<SettingsResetInteractor>,
        secondaryConfigInteractor: Provider<SecondaryConfigInteractor>,
        networkSettingsInteractor: Provider<NetworkSettingsInteractor>,
        networkSettingsUpdateInteractor: Provider<NetworkSettingsUpdateInteractor>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
