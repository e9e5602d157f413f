/*
 * Declares the zero-argument accessors through which the profile feature obtains objects from
 * outside its own graph, on top of whatever BaseDependencies contributes.
 * ProfileComponentHolder.init passes an implementation of this interface into ProfileComponent's
 * builder. Every accessor must therefore be ready by the time the first profile screen initialises
 * the holder. Several return types here match the Provider inputs of the factories in this
 * package, which is how those factories can be fed.
 */
package com.valvorix.feature.feature_profile.di

import android.content.Context
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.countries.domain.CountriesInteractor
import com.valvorix.common.common_bl.discussions.domain.DiscussionsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionStateInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_bl.user.domain.UserInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager
import com.valvorix.core.core_content_subscriptions.domain.interactor.SubscribeInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_network.source.ContentRemoteSource
import com.valvorix.core.core_network.source.ProfileRemoteSource
import com.valvorix.core.core_network.source.SettingsRemoteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface ProfileDependencies : BaseDependencies {
    /**
     * Each accessor returns a non-null Kotlin type; an implementation written in Kotlin cannot
     * return null from any of them.
     */
    fun userDataLocalSource(): UserDataLocalSource
    fun authorizedStatusInteractor(): AuthorizedStatusInteractor
    fun discussionsInteractor(): DiscussionsInteractor
    fun complaintsInteractor(): ComplaintsInteractor
    fun analytics(): Analytics
    fun eventMediator(): EventMediator
    fun dispatcherProvider(): DispatcherProvider
    fun authInteractor(): AuthInteractor
    fun innerNavigator(): InnerNavigator
    fun appNavigator(): AppNavigator
    /**
     * Despite its name, router() returns Cicerone's NavigatorHolder, which a screen uses to attach
     * and detach its navigator.
     */
    fun router(): NavigatorHolder
    fun googleAuthManager(): GoogleAuthManager
    fun screensCounter(): ScreensCounter
    fun adsDelegatesProvider(): AdsDelegatesProvider
    /**
     * ProfileRemoteSource and SettingsRemoteSource sit alongside local sources in this list, so
     * implementations must supply both network-backed and stored data.
     */
    fun profileRemoteSource(): ProfileRemoteSource
    fun settingsLocalSource(): SettingsLocalSource
    /**
     * ResultHandler matches one of the two inputs NetworkSettingsInteractorFactory and
     * NetworkSettingsUpdateInteractorFactory take.
     */
    fun resultHandler(): ResultHandler
    /**
     * ResourceManager matches the input NotificationsMapperFactory and PostsMapperFactory pass to
     * the module.
     */
    fun resourceManager(): ResourceManager
    fun profileUpdateNotificator(): ProfileUpdateNotificator
    fun commentCountNotificator(): CommentCountNotificator
    fun voteInteractor(): VoteInteractor
    fun adsManager(): AdsManager
    fun commentsInteractor(): CommentsInteractor
    fun userInteractor(): UserInteractor
    fun subscribeInteractor(): SubscribeInteractor
    fun settingsRemoteSource(): SettingsRemoteSource
    /**
     * NetworkSettingsLocalSource is the other input of the two network settings factories.
     */
    fun networkSettings(): NetworkSettingsLocalSource
    fun languageProvider(): LanguageProvider
    fun appTypeHolder(): AppTypeHolder
    fun subscriptionStateInteractor(): SubscriptionStateInteractor
    fun subscriptionsInteractor(): SubscriptionsInteractor
    fun contentRemoteSource(): ContentRemoteSource
    fun sendCommentInteractor(): SendCommentInteractor
    fun deleteCommentInteractor(): DeleteCommentInteractor
    fun editCommentInteractor(): EditCommentInteractor
    fun countriesInteractor(): CountriesInteractor
    /**
     * The profile graph holds the Context returned here for as long as that graph lives.
     */
    fun context(): Context
    /**
     * A plain String; PrimaryConfigInteractorFactory and PrimaryConfigUpdateInteractorFactory each
     * take a Provider<String> under this name.
     */
    fun configString(): String
    /**
     * Shares the String type with configString, so within this interface the two differ only by
     * accessor name.
     */
    fun secondaryConfigString(): String
    fun languageManager(): LanguageManager
    fun darkModeDetector(): DarkModeDetector
}
