/*
 * Supplies the profile header's view-model factory as a javax.inject Provider, from Providers of
 * the profile info interactor, state mapper, analytics tracker, profile update notificator,
 * dispatchers and navigator. The anonymous factory overrides nothing, so it has only
 * ViewModelProvider.Factory's default members.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.profile.ProfileInfoInteractor
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.InfoHeaderStateMapper
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object ProfileInfoHeaderViewModelFactoryProvider {

    @JvmStatic
    fun create(
        profileInfoInteractor: Provider<ProfileInfoInteractor>,
        infoHeaderStateMapper: Provider<InfoHeaderStateMapper>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        profileUpdateNotificator: Provider<ProfileUpdateNotificator>,
        coroutines: Provider<DispatcherProvider>,
        navigation: Provider<AppNavigator>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
