/*
 * Supplies the notifications screen's view-model factory as a javax.inject Provider, from
 * Providers of the settings interactor, updater, state mapper, analytics tracker, event mediator
 * and navigator. The anonymous factory overrides nothing, so it has only
 * ViewModelProvider.Factory's default members.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationsSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationsUpdater
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.notifications.mapper.NotificationsStateMapper
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object ProfileNotificationsViewModelFactoryProvider {

    @JvmStatic
    fun create(
        notificationsSettings: Provider<NotificationsSettingsInteractor>,
        notificationsUpdater: Provider<NotificationsUpdater>,
        notificationsStateMapper: Provider<NotificationsStateMapper>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        eventMediator: Provider<EventMediator>,
        navigation: Provider<AppNavigator>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
