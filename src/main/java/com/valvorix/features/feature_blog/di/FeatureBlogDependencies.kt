/*
 * Declares what the blog feature takes from the app graph, one getter per object.
 * BlogInteractorImpl uses SettingsLocalSource, UserDataLocalSource and AdsManager,
 * BlogAnalyticsImpl uses Analytics, and BlogAdapter uses AdsDelegatesProvider, and all of them are
 * offered here.
 */
package com.valvorix.features.feature_blog.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.BlogNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureBlogDependencies : BaseDependencies {
    fun analytics(): Analytics
    fun adsManager(): AdsManager
    fun adsDelegatesProvider(): AdsDelegatesProvider
    fun blogNetworkSource(): BlogNetworkSource
    fun postsFeedNetworkSource(): PostsFeedNetworkSource
    fun settingsLocalSource(): SettingsLocalSource
    fun userDataLocalSource(): UserDataLocalSource
    /**
     * The vote, complaint, navigation, authorization, comment-count and dispatcher getters have
     * the same names as in FeatureCommentsDependencies.
     */
    fun voteInteractor(): VoteInteractor
    fun complaintsInteractor(): ComplaintsInteractor
    fun appNavigator(): AppNavigator
    fun authorizedStatusInteractor(): AuthorizedStatusInteractor
    fun commentCountNotificator(): CommentCountNotificator
    fun dispatcherProvider(): DispatcherProvider
}
