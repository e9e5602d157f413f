/*
 * Supplies Dagger bindings that build interactors, view controllers and link handling from
 * lower-level APIs, and re-expose objects owned by the utils, ads and analytics APIs. Providers
 * marked @ValvorixCommonMainScope are cached for the lifetime of a component carrying that scope,
 * while unmarked ones run again for every request. Deep links flow from the eight parser providers
 * into DeepLinkRouter, which is bound as DeepLinkResolver, then into AppLinkParser, and finally
 * into AppLinksHandlerImpl along with the navigator and a host string read from resources.
 * Parameters such as CoreSettingsApi, RemoteSettingsApi, AppTypeHolder and Context are not built
 * here and must be bound elsewhere in the graph.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractorImpl
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.common.common_main.navigation.app_links.AppLinkParser
import com.valvorix.common.common_main.navigation.app_links.AppLinksHandler
import com.valvorix.common.common_main.navigation.app_links.AppLinksHandlerImpl
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkResolver
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter
import com.valvorix.common.common_main.navigation.deep_link.parser.ProfileLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.IntBlogLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.IntNewsLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByBlogLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByMatchLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByNewsLinkParser
import com.valvorix.common.common_main.presentation.ResourcePresenter
import com.valvorix.common.common_main.presentation.control.BottomNavigationContextMenuViewController
import com.valvorix.common.common_main.presentation.control.BottomNavigationContextMenuViewControllerImpl
import com.valvorix.common.common_main.presentation.feedback.FeedbackHandler
import com.valvorix.common.common_main.presentation.feedback.impl.FeedbackHandlerImpl
import com.valvorix.common.common_main.presentation.update.AppUpdateViewController
import com.valvorix.common.common_main.presentation.update.AppUpdateViewControllerImpl
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActiveSubscriptionInteractor
import com.valvorix.core.core_ads.di.CoreAdsApi
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AdsProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import dagger.Module
import dagger.Provides

@Module
class CommonMainProvidesModule {

    @ValvorixCommonMainScope
    @Provides
    fun provideResourcePresenter(resourceManager: ResourceManager): ResourcePresenter {
        return ResourcePresenter(resourceManager)
    }

    /**
     * FeedbackHandlerImpl takes no dependencies, and the scope makes every injection site share
     * the one instance.
     */
    @ValvorixCommonMainScope
    @Provides
    fun provideFeedbackHandler(): FeedbackHandler {
        return FeedbackHandlerImpl()
    }

    /**
     * Passes the whole AppTypeHolder to the controller, unlike the DeepLinkIntTagParser provider
     * below, which reads appType() once when it constructs the parser.
     */
    @ValvorixCommonMainScope
    @Provides
    fun provideBottomNavigationContextMenuViewController(appTypeHolder: AppTypeHolder): BottomNavigationContextMenuViewController {
        return BottomNavigationContextMenuViewControllerImpl(appTypeHolder)
    }

    @ValvorixCommonMainScope
    @Provides
    fun provideAppUpdateViewController(): AppUpdateViewController {
        return AppUpdateViewControllerImpl()
    }

    /**
     * Unpacks the settings, remote-settings and utils API facades here, so
     * MainActivityInteractorImpl receives concrete sources. settingsCoreApi is queried twice, once
     * for the general local source and once for the network local source, and because the binding
     * is scoped these lookups happen once per component.
     */
    @ValvorixCommonMainScope
    @Provides
    fun provideMainActivityInteractor(
        pushSettingsInteractor: PushSettingsInteractor,
        remoteSettingsCoreApi: RemoteSettingsApi,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsApi,
        appScopeProvider: AppScopeProvider,
        languagesProvider: LanguageProvider,
        hasUserActiveSubscriptionInteractor: HasUserActiveSubscriptionInteractor
    ): MainActivityInteractor {
        return MainActivityInteractorImpl(
            settingsLocalSource = settingsCoreApi.settingsLocalSource(),
            pushSettingsInteractor = pushSettingsInteractor,
            remoteSettings = remoteSettingsCoreApi.remoteSettings(),
            networkSettingsLocalSource = settingsCoreApi.networkSettingsLocalSource(),
            dispatcherProvider = commonUtilsApi.dispatcherProvider(),
            languagesProvider = languagesProvider,
            appScopeProvider = appScopeProvider,
            hasUserActiveSubscriptionInteractor = hasUserActiveSubscriptionInteractor
        )
    }

    @ValvorixCommonMainScope
    @Provides
    fun provideGetLatestUpdateAttemptAppVersionInteractor(
        settingsCoreApi: CoreSettingsApi,
        resultHandler: ResultHandler
    ): GetLatestUpdateAttemptAppVersionInteractor {
        // The get and save interactors each call settingsLocalSource() separately, so whether they
        // share one source object depends on what CoreSettingsApi returns.
        return GetLatestUpdateAttemptAppVersionInteractorImpl(
            settingsCoreApi.settingsLocalSource(),
            resultHandler
        )
    }

    @ValvorixCommonMainScope
    @Provides
    fun provideSaveLatestUpdateAttemptAppVersionInteractor(
        settingsCoreApi: CoreSettingsApi,
        resultHandler: ResultHandler
    ): SaveLatestUpdateAttemptAppVersionInteractor {
        return SaveLatestUpdateAttemptAppVersionInteractorImpl(settingsCoreApi.settingsLocalSource(), resultHandler)
    }

    /**
     * The parser providers from here to the router are unscoped, so every new DeepLinkRouter is
     * built with freshly constructed parsers.
     */
    @Provides
    fun provideDeepLinkUaByTagParser(): DeepLinkUaByTagParser {
        return DeepLinkUaByTagParser()
    }

    @Provides
    fun provideUaByBlogLinkParser(): UaByBlogLinkParser {
        return UaByBlogLinkParser()
    }

    @Provides
    fun provideIntBlogLinkParser(): IntBlogLinkParser {
        return IntBlogLinkParser()
    }

    @Provides
    fun provideIntNewsLinkParser(): IntNewsLinkParser {
        return IntNewsLinkParser()
    }

    @Provides
    fun provideUaByNewsLinkParser(): UaByNewsLinkParser {
        return UaByNewsLinkParser()
    }

    @Provides
    fun provideUaByMatchLinkParser(): UaByMatchLinkParser {
        return UaByMatchLinkParser()
    }

    @Provides
    fun provideProfileLinkParser(): ProfileLinkParser {
        return ProfileLinkParser()
    }

    /**
     * The app type is read once, at the moment the parser is constructed. Because the parser is
     * rebuilt on each request, a later request uses whatever the holder returns at that time.
     */
    @Provides
    fun provideDeepLinkIntTagParser(appTypeHolder: AppTypeHolder): DeepLinkIntTagParser {
        return DeepLinkIntTagParser(appTypeHolder.appType())
    }

    /**
     * Exposes the router through the DeepLinkResolver interface, which is the type AppLinkParser
     * asks for. The parameter names differ from the router's argument names; for example,
     * deepLinkUaByPostsParser carries a UaByBlogLinkParser into uaByPostsParser. The named
     * arguments below keep each parser in its intended slot.
     */
    @Provides
    fun provideDeepLinkRouter(
        deepLinkUaByTagParser: DeepLinkUaByTagParser,
        deepLinkUaByPostsParser: UaByBlogLinkParser,
        deepLinkIntTagParser: DeepLinkIntTagParser,
        deepLinkProfileParser: ProfileLinkParser,
        deepLinkIntBlogParser: IntBlogLinkParser,
        deepLinkIntNewsParser: IntNewsLinkParser,
        deepLinkUaByNewsParser: UaByNewsLinkParser,
        deepLinkUaByMatchParser: UaByMatchLinkParser
    ): DeepLinkResolver {
        return DeepLinkRouter(
            uaByTagParser = deepLinkUaByTagParser,
            uaByPostsParser = deepLinkUaByPostsParser,
            deepLinkIntTagParser = deepLinkIntTagParser,
            deepLinkProfileParser = deepLinkProfileParser,
            deepLinkIntBlogParser = deepLinkIntBlogParser,
            deepLinkIntNewsParser = deepLinkIntNewsParser,
            deepLinkUaByNewsParser = deepLinkUaByNewsParser,
            deepLinkUaByMatchParser = deepLinkUaByMatchParser
        )
    }

    /**
     * Unscoped, but when reached through the scoped AppLinksHandler provider it is built only
     * once, for that handler.
     */
    @Provides
    fun provideAppLinkParser(deepLinkRouter: DeepLinkResolver): AppLinkParser {
        return AppLinkParser(deepLinkRouter)
    }

    /**
     * Scoped, so the handler and the parser chain it holds are created once per component.
     */
    @ValvorixCommonMainScope
    @Provides
    fun provideAppLinksHandler(
        appNavigator: AppNavigator,
        context: Context,
        appLinkParser: AppLinkParser,
        appTypeHolder: AppTypeHolder
    ): AppLinksHandler {
        return AppLinksHandlerImpl(
            appLinkParser = appLinkParser,
            appNavigator = appNavigator,
            dynamicLinksHost = context.getString(R.string.tag_deep_link),
            appTypeHolder = appTypeHolder
        )
    }


    /**
     * The pass-through providers below re-expose objects owned by the utils and ads APIs so that
     * classes can inject them directly. They are unscoped, so each request calls the API again,
     * and whether callers share an object depends on what that API returns.
     */
    @Provides
    fun provideShakeDetector(commonUtilsApi: CommonUtilsApi): ShakeDetector {
        return commonUtilsApi.shakeDetector()
    }

    @Provides
    fun provideDispatcherProvider(commonUtilsApi: CommonUtilsApi): DispatcherProvider {
        // MainActivityInteractorImpl above takes its dispatcher straight from commonUtilsApi
        // rather than through this binding, so both routes rely on the same API call.
        return commonUtilsApi.dispatcherProvider()
    }

    @Provides
    fun provideAnalyticsInteractor(analyticsCoreApi: AnalyticsApi): AnalyticsInteractor {
        // Unlike the pass-through providers around it, this wraps the tracker in a new
        // AnalyticsInteractorImpl on every request, so injection sites do not share one
        // interactor.
        return AnalyticsInteractorImpl(analyticsCoreApi.analyticsTracker())
    }

    @Provides
    fun provideAdsProvider(adsCoreApi: CoreAdsApi): AdsProvider {
        return adsCoreApi.adsProvider()
    }

    @Provides
    fun provideAdsManager(adsCoreApi: CoreAdsApi): AdsManager {
        return adsCoreApi.adsManager()
    }

    @Provides
    fun provideScreensCounter(commonUtilsApi: CommonUtilsApi): ScreensCounter {
        return commonUtilsApi.screensCounter()
    }
}
