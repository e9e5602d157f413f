/*
 * Supplies the profile container's view-model factory as a javax.inject Provider, from Providers
 * of eleven collaborators: local user data, authorisation status, discussions, complaints,
 * analytics, event mediator, dispatchers, auth interactor, inner and app navigators and the
 * Cicerone NavigatorHolder. The anonymous factory overrides nothing, so it has only
 * ViewModelProvider.Factory's default members.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.ViewModelProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.discussions.domain.DiscussionsInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object ProfileContainerViewModelFactoryProvider {

    @JvmStatic
    fun create(
        userSettings: Provider<UserDataLocalSource>,
        authNotification: Provider<AuthorizedStatusInteractor>,
        discussionsDomain: Provider<DiscussionsInteractor>,
        complaintsInteractor: Provider<ComplaintsInteractor>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        eventMediator: Provider<EventMediator>,
        coroutines: Provider<DispatcherProvider>,
        authInteractor: Provider<AuthInteractor>,
        navigationInner: Provider<InnerNavigator>,
        navigation: Provider<AppNavigator>,
        navigatorHolder: Provider<NavigatorHolder>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
