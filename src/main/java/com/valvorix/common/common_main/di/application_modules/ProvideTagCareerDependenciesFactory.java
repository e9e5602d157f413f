package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_career.di.FeatureTagCareerDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagCareerDependenciesFactory implements Factory<FeatureTagCareerDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AppNavigator> navigator;

    public ProvideTagCareerDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AppNavigator> navigator) {
        this.module = module;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    public static ProvideTagCareerDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AppNavigator> navigator) {
        return new ProvideTagCareerDependenciesFactory(module, preferences, remoteConfig, apiClient, httpClient, analytics, navigator);
    }

    public static FeatureTagCareerDependencies provideTagCareerDependencies(TagsModule instance, CommonUtilsApi preferences, AnalyticsApi remoteConfig, CoreNetworkApi apiClient, CoreSettingsApi httpClient, CoreAdsApi analytics, AppNavigator navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagCareerDependencies(preferences, remoteConfig, apiClient, httpClient, analytics, navigator));
    }

    @Override
    public FeatureTagCareerDependencies get() {
        return provideTagCareerDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AnalyticsApi) this.remoteConfig.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (CoreAdsApi) this.analytics.get(), (AppNavigator) this.navigator.get());
    }
}
