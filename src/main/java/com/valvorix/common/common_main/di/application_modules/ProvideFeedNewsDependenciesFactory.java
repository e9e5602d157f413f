package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feed.feature_feed_news.di.FeatureFeedNewsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFeedNewsDependenciesFactory implements Factory<FeatureFeedNewsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<AppNavigator> navigator;
    private final Provider<ReactionsRepository> reactionsRepository;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<FavoritesRepository> favoritesRepository;

    public ProvideFeedNewsDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<AppNavigator> navigator, Provider<ReactionsRepository> reactionsRepository, Provider<UserBlApi> accountRepository, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.navigator = navigator;
        this.reactionsRepository = reactionsRepository;
        this.accountRepository = accountRepository;
        this.favoritesRepository = favoritesRepository;
    }

    public static ProvideFeedNewsDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<AppNavigator> navigator, Provider<ReactionsRepository> reactionsRepository, Provider<UserBlApi> accountRepository, Provider<FavoritesRepository> favoritesRepository) {
        return new ProvideFeedNewsDependenciesFactory(module, preferences, apiClient, httpClient, analytics, remoteConfig, navigator, reactionsRepository, accountRepository, favoritesRepository);
    }

    public static FeatureFeedNewsDependencies provideFeedNewsDependencies(DependenciesModule instance, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient, CoreAdsApi analytics, AnalyticsApi remoteConfig, AppNavigator navigator, ReactionsRepository reactionsRepository, UserBlApi accountRepository, FavoritesRepository favoritesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedNewsDependencies(preferences, apiClient, httpClient, analytics, remoteConfig, navigator, reactionsRepository, accountRepository, favoritesRepository));
    }

    @Override
    public FeatureFeedNewsDependencies get() {
        return provideFeedNewsDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get(), (AppNavigator) this.navigator.get(), (ReactionsRepository) this.reactionsRepository.get(), (UserBlApi) this.accountRepository.get(), (FavoritesRepository) this.favoritesRepository.get());
    }
}
