package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_blog.di.FeatureBlogDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBlogDependenciesFactory implements Factory<FeatureBlogDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AppNavigator> navigator;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<VoteCoreApi> postsRepository;
    private final Provider<ComplaintsCoreApi> feedRepository;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;

    public ProvideBlogDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<VoteCoreApi> postsRepository, Provider<ComplaintsCoreApi> feedRepository, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig) {
        this.module = module;
        this.preferences = preferences;
        this.navigator = navigator;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.postsRepository = postsRepository;
        this.feedRepository = feedRepository;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
    }

    public static ProvideBlogDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<VoteCoreApi> postsRepository, Provider<ComplaintsCoreApi> feedRepository, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig) {
        return new ProvideBlogDependenciesFactory(module, preferences, navigator, apiClient, httpClient, postsRepository, feedRepository, analytics, remoteConfig);
    }

    public static FeatureBlogDependencies provideBlogDependencies(DependenciesModule instance, CommonUtilsApi preferences, AppNavigator navigator, CoreNetworkApi apiClient, CoreSettingsApi httpClient, VoteCoreApi postsRepository, ComplaintsCoreApi feedRepository, CoreAdsApi analytics, AnalyticsApi remoteConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideBlogDependencies(preferences, navigator, apiClient, httpClient, postsRepository, feedRepository, analytics, remoteConfig));
    }

    @Override
    public FeatureBlogDependencies get() {
        return provideBlogDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AppNavigator) this.navigator.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (VoteCoreApi) this.postsRepository.get(), (ComplaintsCoreApi) this.feedRepository.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get());
    }
}
