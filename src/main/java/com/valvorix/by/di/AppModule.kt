/*
 * Provides this app's own parts of the dependency graph: the type BY for the type holder and the
 * network interceptor, the main-screen starter, the start-up objects and a CommonMainDependencies
 * adapter. Each provide method builds a new object on every call, and the factory classes call
 * these methods with values taken from their providers. provideCommonMainDependencies wraps its
 * arguments in an anonymous object whose getters return either an argument itself or an object
 * fetched from one of the module APIs. Start-up runs from AppInitializer to AppLauncher.
 */
package com.valvorix.by.di

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.by.AppInitializer
import com.valvorix.by.AppLauncher
import com.valvorix.by.ui.MainFragmentStarterImpl
import com.valvorix.common.common_bl.ads.di.AdsBlApi
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.user.di.UserBlApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_ads.di.CoreAdsApi
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.interceptor.NetworkInterceptor
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApiImpl
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookStrings

/**
 * What this app of the family gives the shared graph: its type, its main screen and its start-up.
 */
class AppModule {

    /**
     * The holder gets the fixed type AppType.BY. The adapter's getAppTypeHolder reads
     * commonUtilsApi.appTypeHolder() rather than calling this method.
     */
    fun provideAppTypeHolder(): AppTypeHolder = AppTypeHolder(AppType.BY)

    /**
     * It is built with the same AppType.BY as the holder above.
     */
    fun provideNetworkInterceptor(): NetworkInterceptor = NetworkInterceptor(AppType.BY)

    fun provideMainFragmentStarter(): MainFragmentStarter = MainFragmentStarterImpl()

    fun provideCommonMainDependencies(
        context: Context,
        coreNetworkApi: CoreNetworkApi,
        coreSettingsApi: CoreSettingsApi,
        commonUtilsApi: CommonUtilsApi,
        dispatchers: CoroutineDispatchers,
        coreAdsApi: CoreAdsApi,
        analyticsApi: AnalyticsApi,
        navigationHolder: NavigatorHolder,
        navigator: AppNavigator,
        mainFragmentStarter: MainFragmentStarter,
        language: LanguageProvider,
        facebookInteractor: FacebookStrings,
        networkInterceptor: NetworkInterceptor,
        ads: AdsBlApi,
        userRepository: SubscriptionsRepository,
        coreAuthDependencies: CoreAuthDependencies
    ): CommonMainDependencies = object : CommonMainDependencies {
        // It is created once per adapter object, so repeated getRemoteSettings calls on one
        // adapter return the same instance, while a second adapter gets its own.
        private val remoteSettings = RemoteSettingsApiImpl()
        // Both interfaces are implemented with empty bodies, which compiles only because none of
        // their members is abstract. Each member therefore runs its interface default.
        private val subscriptions = object : SubscriptionsInteractor {}
        private val authInteractor = object : AuthInteractor {}

        // Getters that call a module API method, such as coreAdsApi.adsControl(), make that call
        // on each access. Getters that return an argument, such as getContext, hand back the value
        // passed in when the adapter was built.
        override fun getCommonUtils() = commonUtilsApi
        override fun getAdsControl() = coreAdsApi.adsControl()
        override fun getRouter() = navigationHolder
        override fun getAdsControlPresenter() = coreAdsApi.adsControlPresenter()
        override fun getAdsDomain() = ads.getAppOpenAdInteractor()
        override fun getAdsDi() = coreAdsApi
        override fun getNetworkInterceptor() = networkInterceptor
        override fun getFacebookInteractor() = facebookInteractor
        // getLanguage returns the utils language manager, while getLanguageSettings returns the
        // LanguageProvider argument; the two come from different sources.
        override fun getLanguage() = commonUtilsApi.languageManager()
        override fun getContext() = context
        override fun getResultHandler() = commonUtilsApi.resultHandler()
        override fun getNavigation() = navigator
        override fun getResourceManager() = commonUtilsApi.resourceManager()
        override fun getSubscriptions() = subscriptions
        override fun getEventMediator() = commonUtilsApi.eventMediator()
        override fun getLanguageSettings() = language
        override fun getRemoteSettings() = remoteSettings
        override fun getAnalytics() = analyticsApi
        override fun getAdsRepository() = ads.adsRepository()
        override fun getNetworkDi() = coreNetworkApi
        override fun getAppTypeHolder() = commonUtilsApi.appTypeHolder()
        override fun getDarkMode() = commonUtilsApi.darkModeDetector()
        override fun getAuthNotification() = commonUtilsApi.authorizedStatusInteractor()
        override fun getSettings() = coreSettingsApi
        override fun getAdsInteractor() = ads.adsInteractor()
        override fun getCoroutines() = dispatchers
        override fun getAuthInteractor() = authInteractor
        override fun getAdsControlHandler() = coreAdsApi.adsControlHandler()
        override fun getSubscriptionsRepository() = userRepository
    }

    /**
     * AppLauncher is built from the context alone, which it uses to open its preferences. The
     * factory still resolves the other three providers before it calls this method.
     */
    fun provideAppLauncher(
        context: Context,
        commonUtilsApi: CommonUtilsApi,
        userBlApi: UserBlApi,
        coreSettingsApi: CoreSettingsApi
    ): AppLauncher = AppLauncher(context)

    /**
     * AppInitializer is built from appLauncher alone. AppInitializerFactory resolves all seven
     * providers before calling this method, so each of those objects is created or fetched first.
     */
    fun provideAppInitializer(
        coreSettingsApi: CoreSettingsApi,
        commonUtilsApi: CommonUtilsApi,
        coreNetworkApi: CoreNetworkApi,
        coreAdsApi: CoreAdsApi,
        language: LanguageProvider,
        remoteSettingsApi: RemoteSettingsApi,
        appLauncher: AppLauncher
    ): AppInitializer = AppInitializer(appLauncher)
}
