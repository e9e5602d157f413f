package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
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
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.stubs.analytics.AnalyticsStandIn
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
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.stubs.signin.SignInClient
import com.valvorix.stubs.signin.SignInOptions
import java.lang.reflect.Proxy
import javax.inject.Provider

/** Stands in for the app until it joins: maps ProfileDependencies to what the settings screen needs. */
class ProfileSettingsTestApp : Application(), HasComponentDependencies {
    var appType = AppType.BY
    var languages = listOf(LanguageSettings(true, com.valvorix.common.common_models.domain.settings.LanguageValue.BE))
    val navigatorCalls = mutableListOf<String>()

    override val dependencies: Map<Class<*>, Provider<*>>
        get() = mapOf(ProfileDependencies::class.java to Provider { TestProfileDependencies(this) })
}

class ProfileSettingsTestActivity : FragmentActivity(), AppColorSchemeSwitcher {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.valvorix.by.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun switchColorScheme(darkMode: Boolean) = Unit
}

private class TestProfileDependencies(private val app: ProfileSettingsTestApp) : ProfileDependencies {
    private val settings = CoreSettingsApiImpl(app)
    private fun unused(): Nothing = error("not used by the settings screen")

    override fun userDataLocalSource() = settings.userDataLocalSource()
    override fun settingsLocalSource() = settings.settingsLocalSource()
    override fun networkSettings() = settings.networkSettingsLocalSource()
    override fun appTypeHolder() = AppTypeHolder(app.appType)
    override fun darkModeDetector() = DarkModeDetector()
    override fun dispatcherProvider() = CoroutineDispatchers()
    override fun resourceManager() = ResourceManager(app)
    override fun resultHandler() = ResultHandler()
    override fun analytics() = AnalyticsStandIn()
    override fun authorizedStatusInteractor() = AuthorizedStatusInteractor()
    override fun authInteractor() = object : AuthInteractor {}
    override fun subscribeInteractor() = SubscribeInteractor()
    override fun settingsRemoteSource() = SettingsRemoteSource()
    override fun profileRemoteSource() = ProfileRemoteSource()
    override fun subscriptionStateInteractor() = SubscriptionStateInteractor()
    override fun subscriptionsInteractor() = object : SubscriptionsInteractor {}
    override fun userInteractor() = UserInteractor()
    override fun languageProvider() = object : LanguageProvider {
        override fun getFallbackSettings() = app.languages.first()
        override fun getCurrentLocaleSettings() = app.languages.first()
        override fun getAllSettings() = app.languages
    }
    override fun appNavigator() = Proxy.newProxyInstance(
        AppNavigator::class.java.classLoader, arrayOf(AppNavigator::class.java)
    ) { _, method, _ -> app.navigatorCalls += method.name; null } as AppNavigator

    override fun discussionsInteractor(): DiscussionsInteractor = unused()
    override fun complaintsInteractor(): ComplaintsInteractor = unused()
    override fun eventMediator(): EventMediator = unused()
    override fun innerNavigator(): InnerNavigator = unused()
    override fun router(): NavigatorHolder = unused()
    override fun googleAuthManager() = GoogleAuthManager(SignInClient(SignInOptions()))
    override fun screensCounter(): ScreensCounter = unused()
    override fun adsDelegatesProvider(): AdsDelegatesProvider = unused()
    override fun profileUpdateNotificator(): ProfileUpdateNotificator = unused()
    override fun commentCountNotificator(): CommentCountNotificator = unused()
    override fun voteInteractor(): VoteInteractor = unused()
    override fun adsManager(): AdsManager = unused()
    override fun commentsInteractor(): CommentsInteractor = unused()
    override fun contentRemoteSource(): ContentRemoteSource = unused()
    override fun sendCommentInteractor(): SendCommentInteractor = unused()
    override fun deleteCommentInteractor(): DeleteCommentInteractor = unused()
    override fun editCommentInteractor(): EditCommentInteractor = unused()
    override fun countriesInteractor(): CountriesInteractor = unused()
    override fun context(): Context = app
    override fun configString(): String = unused()
    override fun secondaryConfigString(): String = unused()
    override fun languageManager(): LanguageManager = unused()
}
