package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tags_header.di.FeatureTagsHeaderDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagsHeaderDependenciesFactory implements Factory<FeatureTagsHeaderDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AppNavigator> navigator;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<AnalyticsApi> remoteConfig;

    public ProvideTagsHeaderDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AnalyticsApi> remoteConfig) {
        this.module = module;
        this.preferences = preferences;
        this.navigator = navigator;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.remoteConfig = remoteConfig;
    }

    public static ProvideTagsHeaderDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AnalyticsApi> remoteConfig) {
        return new ProvideTagsHeaderDependenciesFactory(module, preferences, navigator, apiClient, httpClient, remoteConfig);
    }

    public static FeatureTagsHeaderDependencies provideTagsHeaderDependencies(TagsModule instance, CommonUtilsApi preferences, AppNavigator navigator, CoreNetworkApi apiClient, CoreSettingsApi httpClient, AnalyticsApi remoteConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagsHeaderDependencies(preferences, navigator, apiClient, httpClient, remoteConfig));
    }

    @Override
    public FeatureTagsHeaderDependencies get() {
        return provideTagsHeaderDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AppNavigator) this.navigator.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (AnalyticsApi) this.remoteConfig.get());
    }
}
