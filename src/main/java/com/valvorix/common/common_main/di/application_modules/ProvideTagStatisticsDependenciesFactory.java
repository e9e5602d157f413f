package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_statistics.di.FeatureTagStatisticsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagStatisticsDependenciesFactory implements Factory<FeatureTagStatisticsDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AppNavigator> navigator;
    private final Provider<TeamsRepository> teamsRepository;
    private final Provider<PlayersRepository> playersRepository;

    public ProvideTagStatisticsDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient, Provider<CoreAdsApi> analytics, Provider<AppNavigator> navigator, Provider<TeamsRepository> teamsRepository, Provider<PlayersRepository> playersRepository) {
        this.module = module;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
        this.analytics = analytics;
        this.navigator = navigator;
        this.teamsRepository = teamsRepository;
        this.playersRepository = playersRepository;
    }

    public static ProvideTagStatisticsDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient, Provider<CoreAdsApi> analytics, Provider<AppNavigator> navigator, Provider<TeamsRepository> teamsRepository, Provider<PlayersRepository> playersRepository) {
        return new ProvideTagStatisticsDependenciesFactory(module, preferences, remoteConfig, httpClient, apiClient, analytics, navigator, teamsRepository, playersRepository);
    }

    public static FeatureTagStatisticsDependencies provideTagStatisticsDependencies(TagsModule instance, CommonUtilsApi preferences, AnalyticsApi remoteConfig, CoreSettingsApi httpClient, CoreNetworkApi apiClient, CoreAdsApi analytics, AppNavigator navigator, TeamsRepository teamsRepository, PlayersRepository playersRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagStatisticsDependencies(preferences, remoteConfig, httpClient, apiClient, analytics, navigator, teamsRepository, playersRepository));
    }

    @Override
    public FeatureTagStatisticsDependencies get() {
        return provideTagStatisticsDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AnalyticsApi) this.remoteConfig.get(), (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get(), (CoreAdsApi) this.analytics.get(), (AppNavigator) this.navigator.get(), (TeamsRepository) this.teamsRepository.get(), (PlayersRepository) this.playersRepository.get());
    }
}
