/*
 * Builds a Provider of a ViewModelProvider.Factory for the posts screen from Providers of its
 * collaborators. Nothing is resolved when create is called. Each get on the returned Provider
 * makes a new factory, and each view model that factory creates takes fresh values from the
 * Providers it passes on. The profile id comes from the fragment's default arguments carried in
 * the CreationExtras.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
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
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Makes the posts screen's view model for the profile id in the fragment's arguments.
 */
object ProfilePostsViewModelFactoryProvider {

    /**
     * JvmStatic lets Java code call create on the object without going through INSTANCE.
     */
    @JvmStatic
    fun create(
        postsInteractor: Provider<PostsInteractor>,
        postsCountInteractor: Provider<PostsCountInteractor>,
        postDeleteInteractor: Provider<PostDeleteInteractor>,
        postsStateMapper: Provider<ProfilePostsStateReducer>,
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
    ): Provider<ViewModelProvider.Factory> = Provider {
        // The id is read from the default arguments in the extras; with no Bundle, or no USER_ID
        // entry in it, it becomes an empty string.
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked: a ProfilePostsViewModel is returned whatever class is asked
             * for, so this factory must serve only that view model.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = ProfilePostsViewModel(
                (extras[DEFAULT_ARGS_KEY] as Bundle?)?.getString(ProfilePostsFragment.USER_ID).orEmpty(),
                postsInteractor.get(),
                postDeleteInteractor.get(),
                postsStateMapper.get(),
                commentCountNotificator.get(),
                userSettings.get(),
                voteInteractor.get(),
                coroutines.get(),
                navigation.get()
            ) as T
        }
    }
}
