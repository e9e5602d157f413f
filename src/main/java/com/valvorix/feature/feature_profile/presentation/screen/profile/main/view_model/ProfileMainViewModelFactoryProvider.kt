/*
 * Supplies the profile main screen's view-model factory as a javax.inject Provider, from Providers
 * of the navigator, analytics tracker, local user data, screens counter and event mediator. The
 * anonymous factory overrides nothing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object ProfileMainViewModelFactoryProvider {

    @JvmStatic
    fun create(
        navigation: Provider<AppNavigator>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        userSettings: Provider<UserDataLocalSource>,
        screensCounter: Provider<ScreensCounter>,
        eventMediator: Provider<EventMediator>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
