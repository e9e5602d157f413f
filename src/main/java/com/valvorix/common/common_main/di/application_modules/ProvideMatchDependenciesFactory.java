package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.matches.feature_match.di.FeatureMatchDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMatchDependenciesFactory implements Factory<FeatureMatchDependencies> {
    private final DependenciesModule module;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<AppNavigator> navigator;
    private final Provider<AdsBlApi> ads;

    public ProvideMatchDependenciesFactory(DependenciesModule module, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<EventsRepository> eventsRepository, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads) {
        this.module = module;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.eventsRepository = eventsRepository;
        this.navigator = navigator;
        this.ads = ads;
    }

    public static ProvideMatchDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<EventsRepository> eventsRepository, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads) {
        return new ProvideMatchDependenciesFactory(module, httpClient, apiClient, preferences, analytics, remoteConfig, eventsRepository, navigator, ads);
    }

    public static FeatureMatchDependencies provideMatchDependencies(DependenciesModule instance, CoreSettingsApi httpClient, CoreNetworkApi apiClient, CommonUtilsApi preferences, CoreAdsApi analytics, AnalyticsApi remoteConfig, EventsRepository eventsRepository, AppNavigator navigator, AdsBlApi ads) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchDependencies(httpClient, apiClient, preferences, analytics, remoteConfig, eventsRepository, navigator, ads));
    }

    @Override
    public FeatureMatchDependencies get() {
        return provideMatchDependencies(this.module, (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get(), (CommonUtilsApi) this.preferences.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get(), (EventsRepository) this.eventsRepository.get(), (AppNavigator) this.navigator.get(), (AdsBlApi) this.ads.get());
    }
}
