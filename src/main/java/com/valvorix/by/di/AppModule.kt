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

    fun provideAppConfig(): AppTypeHolder = AppTypeHolder(AppType.BY)

    fun provideApiConfig(): NetworkInterceptor = NetworkInterceptor(AppType.BY)

    fun provideAppScreens(): MainFragmentStarter = MainFragmentStarterImpl()

    fun provideCommonMainDependencies(
        context: Context,
        apiClient: CoreNetworkApi,
        httpClient: CoreSettingsApi,
        preferences: CommonUtilsApi,
        dispatchers: CoroutineDispatchers,
        analytics: CoreAdsApi,
        remoteConfig: AnalyticsApi,
        navigationHolder: NavigatorHolder,
        navigator: AppNavigator,
        appScreens: MainFragmentStarter,
        language: LanguageProvider,
        facebookInteractor: FacebookStrings,
        apiConfig: NetworkInterceptor,
        ads: AdsBlApi,
        userRepository: SubscriptionsRepository,
        coreAuthDependencies: CoreAuthDependencies
    ): CommonMainDependencies = object : CommonMainDependencies {
        private val remoteSettings = RemoteSettingsApiImpl()
        private val subscriptions = object : SubscriptionsInteractor {}
        private val authInteractor = object : AuthInteractor {}

        override fun getCommonUtils() = preferences
        override fun getAdsControl() = analytics.adsControl()
        override fun getRouter() = navigationHolder
        override fun getAdsControlPresenter() = analytics.adsControlPresenter()
        override fun getAdsDomain() = ads.getAppOpenAdInteractor()
        override fun getAdsDi() = analytics
        override fun getNetworkInterceptor() = apiConfig
        override fun getFacebookInteractor() = facebookInteractor
        override fun getLanguage() = preferences.languageManager()
        override fun getContext() = context
        override fun getResultHandler() = preferences.resultHandler()
        override fun getNavigation() = navigator
        override fun getResourceManager() = preferences.resourceManager()
        override fun getSubscriptions() = subscriptions
        override fun getEventMediator() = preferences.eventMediator()
        override fun getLanguageSettings() = language
        override fun getRemoteSettings() = remoteSettings
        override fun getAnalytics() = remoteConfig
        override fun getAdsRepository() = ads.adsRepository()
        override fun getNetworkDi() = apiClient
        override fun getAppTypeHolder() = preferences.appTypeHolder()
        override fun getDarkMode() = preferences.darkModeDetector()
        override fun getAuthNotification() = preferences.authorizedStatusInteractor()
        override fun getSettings() = httpClient
        override fun getAdsInteractor() = ads.adsInteractor()
        override fun getCoroutines() = dispatchers
        override fun getAuthInteractor() = authInteractor
        override fun getAdsControlHandler() = analytics.adsControlHandler()
        override fun getSubscriptionsRepository() = userRepository
    }

    fun provideAppLauncher(
        context: Context,
        preferences: CommonUtilsApi,
        accountRepository: UserBlApi,
        httpClient: CoreSettingsApi
    ): AppLauncher = AppLauncher(context)

    fun provideAppInitializer(
        httpClient: CoreSettingsApi,
        preferences: CommonUtilsApi,
        apiClient: CoreNetworkApi,
        analytics: CoreAdsApi,
        language: LanguageProvider,
        session: RemoteSettingsApi,
        appLauncher: AppLauncher
    ): AppInitializer = AppInitializer(appLauncher)
}
