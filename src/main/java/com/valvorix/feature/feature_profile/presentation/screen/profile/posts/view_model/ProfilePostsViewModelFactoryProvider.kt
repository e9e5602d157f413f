package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.ViewModelProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostDeleteInteractor
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsCountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsSource
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.PostsStateMapper
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * The screen has no view model yet: its factory creates none.
 */
object ProfilePostsViewModelFactoryProvider {

    @JvmStatic
    fun create(
        postsInteractor: Provider<PostsInteractor>,
        postsCountInteractor: Provider<PostsCountInteractor>,
        postDeleteInteractor: Provider<PostDeleteInteractor>,
        postsStateMapper: Provider<PostsStateMapper>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        commentCountNotificator: Provider<CommentCountNotificator>,
        userSettings: Provider<UserDataLocalSource>,
        complaintsInteractor: Provider<ComplaintsInteractor>,
        voteInteractor: Provider<VoteInteractor>,
        coroutines: Provider<DispatcherProvider>,
        adsDomain: Provider<AdsManager>,
        navigation: Provider<AppNavigator>,
        screensCounter: Provider<ScreensCounter>,
        postsSource: Provider<PostsSource>
    ): Provider<ViewModelProvider.Factory> = Provider { object : ViewModelProvider.Factory {} }
}
