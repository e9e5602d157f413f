/*
 * Wraps the settings view model's collaborators, each passed as a Provider, into a Provider of
 * ViewModelProvider.Factory. Values are resolved only when the factory's create runs, with one get
 * per Provider for each view model. They are passed to the constructor in its parameter order.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionStateInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_bl.user.domain.UserInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.account.AccountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.settings.mapper.SettingsStateMapper
import javax.inject.Provider

object ProfileSettingsViewModelFactoryProvider {

    /**
     * JvmStatic lets Java callers invoke create directly on the object.
     */
    @JvmStatic
    fun create(
        settingsInteractor: Provider<SettingsInteractor>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        navigation: Provider<AppNavigator>,
        settingsStateMapper: Provider<SettingsStateMapper>,
        userSettings: Provider<UserDataLocalSource>,
        mainSettings: Provider<SettingsLocalSource>,
        authNotification: Provider<AuthorizedStatusInteractor>,
        accountInteractor: Provider<AccountInteractor>,
        authInteractor: Provider<AuthInteractor>,
        subscriptionEntity: Provider<SubscriptionStateInteractor>,
        subscriptionDomain: Provider<SubscriptionsInteractor>,
        userDomain: Provider<UserInteractor>,
        languageDomain: Provider<LanguageProvider>
    ): Provider<ViewModelProvider.Factory> = Provider {
        // A new factory is made on each get of the returned Provider. It overrides the
        // single-argument create, so it needs nothing from CreationExtras.
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked: a ProfileSettingsViewModel is returned whatever class is
             * asked for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileSettingsViewModel(
                settingsInteractor.get(),
                analyticsTracker.get(),
                navigation.get(),
                settingsStateMapper.get(),
                userSettings.get(),
                mainSettings.get(),
                authNotification.get(),
                accountInteractor.get(),
                authInteractor.get(),
                subscriptionEntity.get(),
                subscriptionDomain.get(),
                userDomain.get(),
                languageDomain.get()
            ) as T
        }
    }
}
