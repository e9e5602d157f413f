package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMatchCenterDependenciesFactory implements Factory<FeatureMatchCenterDependencies> {
    private final DependenciesModule module;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<AppNavigator> navigator;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<AdsBlApi> ads;

    public ProvideMatchCenterDependenciesFactory(DependenciesModule module, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<AdsBlApi> ads) {
        this.module = module;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
        this.ads = ads;
    }

    public static ProvideMatchCenterDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<AdsBlApi> ads) {
        return new ProvideMatchCenterDependenciesFactory(module, httpClient, apiClient, preferences, remoteConfig, navigator, favoritesRepository, ads);
    }

    public static FeatureMatchCenterDependencies provideMatchCenterDependencies(DependenciesModule instance, CoreSettingsApi httpClient, CoreNetworkApi apiClient, CommonUtilsApi preferences, AnalyticsApi remoteConfig, AppNavigator navigator, FavoritesRepository favoritesRepository, AdsBlApi ads) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchCenterDependencies(httpClient, apiClient, preferences, remoteConfig, navigator, favoritesRepository, ads));
    }

    @Override
    public FeatureMatchCenterDependencies get() {
        return provideMatchCenterDependencies(this.module, (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get(), (CommonUtilsApi) this.preferences.get(), (AnalyticsApi) this.remoteConfig.get(), (AppNavigator) this.navigator.get(), (FavoritesRepository) this.favoritesRepository.get(), (AdsBlApi) this.ads.get());
    }
}
