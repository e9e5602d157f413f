/*
 * Declares the services the post feature needs from the app graph. These are network access
 * through an Apollo client and a posts feed source, analytics, voting, complaints, subscriptions,
 * auth status, comment count updates, coroutine dispatchers, navigation, and the
 * HeaderBannerAdInteractor and DugoutContentInteractor.
 */
package com.valvorix.features.content.feature_content_post.di

import com.apollographql.apollo3.ApolloClient
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.DugoutContentInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_content_subscriptions.domain.interactor.SubscribeInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureContentPostDependencies : BaseDependencies {
    fun apolloClient(): ApolloClient
    fun analytics(): Analytics
    fun voteInteractor(): VoteInteractor
    fun complaintsInteractor(): ComplaintsInteractor
    /**
     * The four methods above match those of FeatureContentNewsDependencies apart from
     * appNavigator. From here on come what the post feature needs beyond that set.
     */
    fun subscribeInteractor(): SubscribeInteractor
    fun authorizedStatusInteractor(): AuthorizedStatusInteractor
    fun commentCountNotificator(): CommentCountNotificator
    fun dispatcherProvider(): DispatcherProvider
    fun appNavigator(): AppNavigator
    fun postsFeedNetworkSource(): PostsFeedNetworkSource
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
    fun dugoutContentInteractor(): DugoutContentInteractor
}
