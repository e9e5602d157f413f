/*
 * Supplies the comments screen's view-model factory as a javax.inject Provider, from Providers of
 * the comments and user interactors, state mapper, navigator, screens counter, event mediator and
 * analytics tracker. The anonymous factory overrides nothing, leaving only
 * ViewModelProvider.Factory's default members.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.user.domain.UserInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.CommentsStateMapper
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object ProfileCommentsViewModelFactoryProvider {

    @JvmStatic
    fun create(
        commentsDomain: Provider<CommentsInteractor>,
        commentsStateMapper: Provider<CommentsStateMapper>,
        userDomain: Provider<UserInteractor>,
        navigation: Provider<AppNavigator>,
        screensCounter: Provider<ScreensCounter>,
        eventMediator: Provider<EventMediator>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
