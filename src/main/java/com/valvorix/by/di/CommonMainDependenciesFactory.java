package com.valvorix.by.di;

import android.content.Context;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_network.interceptor.NetworkInterceptor;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainDependenciesFactory implements Factory<CommonMainDependencies> {
    private final AppModule module;
    private final Provider<Context> context;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<NavigatorHolder> navigationHolder;
    private final Provider<AppNavigator> navigator;
    private final Provider<MainFragmentStarter> appScreens;
    private final Provider<LanguageProvider> language;
    private final Provider<FacebookStrings> facebookInteractor;
    private final Provider<NetworkInterceptor> apiConfig;
    private final Provider<AdsBlApi> ads;
    private final Provider<SubscriptionsRepository> userRepository;
    private final Provider<CoreAuthDependencies> coreAuthDependencies;

    public CommonMainDependenciesFactory(AppModule module, Provider<Context> context, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CommonUtilsApi> preferences, Provider<CoroutineDispatchers> dispatchers, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<NavigatorHolder> navigationHolder, Provider<AppNavigator> navigator, Provider<MainFragmentStarter> appScreens, Provider<LanguageProvider> language, Provider<FacebookStrings> facebookInteractor, Provider<NetworkInterceptor> apiConfig, Provider<AdsBlApi> ads, Provider<SubscriptionsRepository> userRepository, Provider<CoreAuthDependencies> coreAuthDependencies) {
        this.module = module;
        this.context = context;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.preferences = preferences;
        this.dispatchers = dispatchers;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.navigationHolder = navigationHolder;
        this.navigator = navigator;
        this.appScreens = appScreens;
        this.language = language;
        this.facebookInteractor = facebookInteractor;
        this.apiConfig = apiConfig;
        this.ads = ads;
        this.userRepository = userRepository;
        this.coreAuthDependencies = coreAuthDependencies;
    }

    public static CommonMainDependenciesFactory create(AppModule module, Provider<Context> context, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CommonUtilsApi> preferences, Provider<CoroutineDispatchers> dispatchers, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<NavigatorHolder> navigationHolder, Provider<AppNavigator> navigator, Provider<MainFragmentStarter> appScreens, Provider<LanguageProvider> language, Provider<FacebookStrings> facebookInteractor, Provider<NetworkInterceptor> apiConfig, Provider<AdsBlApi> ads, Provider<SubscriptionsRepository> userRepository, Provider<CoreAuthDependencies> coreAuthDependencies) {
        return new CommonMainDependenciesFactory(module, context, apiClient, httpClient, preferences, dispatchers, analytics, remoteConfig, navigationHolder, navigator, appScreens, language, facebookInteractor, apiConfig, ads, userRepository, coreAuthDependencies);
    }

    public static CommonMainDependencies provideCommonMainDependencies(AppModule instance, Context context, CoreNetworkApi apiClient, CoreSettingsApi httpClient, CommonUtilsApi preferences, CoroutineDispatchers dispatchers, CoreAdsApi analytics, AnalyticsApi remoteConfig, NavigatorHolder navigationHolder, AppNavigator navigator, MainFragmentStarter appScreens, LanguageProvider language, FacebookStrings facebookInteractor, NetworkInterceptor apiConfig, AdsBlApi ads, SubscriptionsRepository userRepository, CoreAuthDependencies coreAuthDependencies) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommonMainDependencies(context, apiClient, httpClient, preferences, dispatchers, analytics, remoteConfig, navigationHolder, navigator, appScreens, language, facebookInteractor, apiConfig, ads, userRepository, coreAuthDependencies));
    }

    @Override
    public CommonMainDependencies get() {
        return provideCommonMainDependencies(this.module, (Context) this.context.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (CommonUtilsApi) this.preferences.get(), (CoroutineDispatchers) this.dispatchers.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get(), (NavigatorHolder) this.navigationHolder.get(), (AppNavigator) this.navigator.get(), (MainFragmentStarter) this.appScreens.get(), (LanguageProvider) this.language.get(), (FacebookStrings) this.facebookInteractor.get(), (NetworkInterceptor) this.apiConfig.get(), (AdsBlApi) this.ads.get(), (SubscriptionsRepository) this.userRepository.get(), (CoreAuthDependencies) this.coreAuthDependencies.get());
    }
}
