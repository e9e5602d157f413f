package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.standings.domain.StandingsRepository;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_table.di.FeatureTagTableDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagTableDependenciesFactory implements Factory<FeatureTagTableDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<AppNavigator> navigator;
    private final Provider<AdsBlApi> ads;
    private final Provider<StandingsRepository> standingsRepository;
    private final Provider<TeamsRepository> teamsRepository;

    public ProvideTagTableDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads, Provider<StandingsRepository> standingsRepository, Provider<TeamsRepository> teamsRepository) {
        this.module = module;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.navigator = navigator;
        this.ads = ads;
        this.standingsRepository = standingsRepository;
        this.teamsRepository = teamsRepository;
    }

    public static ProvideTagTableDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads, Provider<StandingsRepository> standingsRepository, Provider<TeamsRepository> teamsRepository) {
        return new ProvideTagTableDependenciesFactory(module, preferences, remoteConfig, apiClient, httpClient, navigator, ads, standingsRepository, teamsRepository);
    }

    public static FeatureTagTableDependencies provideTagTableDependencies(TagsModule instance, CommonUtilsApi preferences, AnalyticsApi remoteConfig, CoreNetworkApi apiClient, CoreSettingsApi httpClient, AppNavigator navigator, AdsBlApi ads, StandingsRepository standingsRepository, TeamsRepository teamsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagTableDependencies(preferences, remoteConfig, apiClient, httpClient, navigator, ads, standingsRepository, teamsRepository));
    }

    @Override
    public FeatureTagTableDependencies get() {
        return provideTagTableDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AnalyticsApi) this.remoteConfig.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (AppNavigator) this.navigator.get(), (AdsBlApi) this.ads.get(), (StandingsRepository) this.standingsRepository.get(), (TeamsRepository) this.teamsRepository.get());
    }
}
