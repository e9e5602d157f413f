package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feed.feature_feed_post.di.FeatureFeedPostDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFeedPostDependenciesFactory implements Factory<FeatureFeedPostDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<ComplaintsCoreApi> feedRepository;
    private final Provider<AppNavigator> navigator;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<VoteCoreApi> postsRepository;

    public ProvideFeedPostDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<ComplaintsCoreApi> feedRepository, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<VoteCoreApi> postsRepository) {
        this.module = module;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.feedRepository = feedRepository;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
        this.postsRepository = postsRepository;
    }

    public static ProvideFeedPostDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<ComplaintsCoreApi> feedRepository, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<VoteCoreApi> postsRepository) {
        return new ProvideFeedPostDependenciesFactory(module, preferences, apiClient, httpClient, analytics, remoteConfig, feedRepository, navigator, favoritesRepository, postsRepository);
    }

    public static FeatureFeedPostDependencies provideFeedPostDependencies(DependenciesModule instance, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient, CoreAdsApi analytics, AnalyticsApi remoteConfig, ComplaintsCoreApi feedRepository, AppNavigator navigator, FavoritesRepository favoritesRepository, VoteCoreApi postsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedPostDependencies(preferences, apiClient, httpClient, analytics, remoteConfig, feedRepository, navigator, favoritesRepository, postsRepository));
    }

    @Override
    public FeatureFeedPostDependencies get() {
        return provideFeedPostDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get(), (ComplaintsCoreApi) this.feedRepository.get(), (AppNavigator) this.navigator.get(), (FavoritesRepository) this.favoritesRepository.get(), (VoteCoreApi) this.postsRepository.get());
    }
}
