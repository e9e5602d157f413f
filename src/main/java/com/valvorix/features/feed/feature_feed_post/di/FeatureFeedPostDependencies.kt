/*
 * The services the posts feature takes from the app graph. PostsContainerFragment fetches an
 * implementation by this interface's class, and its ViewModelFactory passes these services to
 * PostsFeedViewModel, PostsFeedInteractor and PostsFeedAnalyticsInteractor.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureFeedPostDependencies : BaseDependencies {
    fun analytics(): Analytics
    fun postsFeedNetworkSource(): PostsFeedNetworkSource
    /**
     * The factory calls this twice: once for PostsFeedInteractor, which sends the user id with
     * feed requests, and once for the view model.
     */
    fun userDataLocalSource(): UserDataLocalSource
    fun voteInteractor(): VoteInteractor
    fun complaintsInteractor(): ComplaintsInteractor
    fun appNavigator(): AppNavigator
    fun eventMediator(): EventMediator
    fun commentCountNotificator(): CommentCountNotificator
    fun dispatcherProvider(): DispatcherProvider
}
