package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_search.di.FeatureSearchDependencies;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSearchDependenciesFactory implements Factory<FeatureSearchDependencies> {
    private final DependenciesModule module;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AppNavigator> navigator;
    private final Provider<FavoritesRepository> favoritesRepository;

    public ProvideSearchDependenciesFactory(DependenciesModule module, Provider<AnalyticsApi> remoteConfig, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.remoteConfig = remoteConfig;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.preferences = preferences;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
    }

    public static ProvideSearchDependenciesFactory create(DependenciesModule module, Provider<AnalyticsApi> remoteConfig, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository) {
        return new ProvideSearchDependenciesFactory(module, remoteConfig, apiClient, httpClient, preferences, navigator, favoritesRepository);
    }

    public static FeatureSearchDependencies provideSearchDependencies(DependenciesModule instance, AnalyticsApi remoteConfig, CoreNetworkApi apiClient, CoreSettingsApi httpClient, CommonUtilsApi preferences, AppNavigator navigator, FavoritesRepository favoritesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchDependencies(remoteConfig, apiClient, httpClient, preferences, navigator, favoritesRepository));
    }

    @Override
    public FeatureSearchDependencies get() {
        return provideSearchDependencies(this.module, (AnalyticsApi) this.remoteConfig.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (CommonUtilsApi) this.preferences.get(), (AppNavigator) this.navigator.get(), (FavoritesRepository) this.favoritesRepository.get());
    }
}
