package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.banners.domain.BannersRepository;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository;
import com.valvorix.common.common_bl.scores.domain.ScoresRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFeedMainDependenciesFactory implements Factory<FeatureFeedMainDependencies> {
    private final DependenciesModule module;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<ComplaintsCoreApi> feedRepository;
    private final Provider<AppNavigator> navigator;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<ReactionsRepository> reactionsRepository;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<BannersRepository> bannersRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<ScoresRepository> scoresRepository;

    public ProvideFeedMainDependenciesFactory(DependenciesModule module, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<ComplaintsCoreApi> feedRepository, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<ReactionsRepository> reactionsRepository, Provider<UserBlApi> accountRepository, Provider<BannersRepository> bannersRepository, Provider<AdsBlApi> ads, Provider<ScoresRepository> scoresRepository) {
        this.module = module;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.feedRepository = feedRepository;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
        this.reactionsRepository = reactionsRepository;
        this.accountRepository = accountRepository;
        this.bannersRepository = bannersRepository;
        this.ads = ads;
        this.scoresRepository = scoresRepository;
    }

    public static ProvideFeedMainDependenciesFactory create(DependenciesModule module, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<ComplaintsCoreApi> feedRepository, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<ReactionsRepository> reactionsRepository, Provider<UserBlApi> accountRepository, Provider<BannersRepository> bannersRepository, Provider<AdsBlApi> ads, Provider<ScoresRepository> scoresRepository) {
        return new ProvideFeedMainDependenciesFactory(module, apiClient, preferences, httpClient, analytics, remoteConfig, feedRepository, navigator, favoritesRepository, reactionsRepository, accountRepository, bannersRepository, ads, scoresRepository);
    }

    public static FeatureFeedMainDependencies provideFeedMainDependencies(DependenciesModule instance, CoreNetworkApi apiClient, CommonUtilsApi preferences, CoreSettingsApi httpClient, CoreAdsApi analytics, AnalyticsApi remoteConfig, ComplaintsCoreApi feedRepository, AppNavigator navigator, FavoritesRepository favoritesRepository, ReactionsRepository reactionsRepository, UserBlApi accountRepository, BannersRepository bannersRepository, AdsBlApi ads, ScoresRepository scoresRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedMainDependencies(apiClient, preferences, httpClient, analytics, remoteConfig, feedRepository, navigator, favoritesRepository, reactionsRepository, accountRepository, bannersRepository, ads, scoresRepository));
    }

    @Override
    public FeatureFeedMainDependencies get() {
        return provideFeedMainDependencies(this.module, (CoreNetworkApi) this.apiClient.get(), (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get(), (ComplaintsCoreApi) this.feedRepository.get(), (AppNavigator) this.navigator.get(), (FavoritesRepository) this.favoritesRepository.get(), (ReactionsRepository) this.reactionsRepository.get(), (UserBlApi) this.accountRepository.get(), (BannersRepository) this.bannersRepository.get(), (AdsBlApi) this.ads.get(), (ScoresRepository) this.scoresRepository.get());
    }
}
