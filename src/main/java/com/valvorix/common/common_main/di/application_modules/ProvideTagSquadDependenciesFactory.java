package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagSquadDependenciesFactory implements Factory<FeatureTagSquadDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<AdsBlApi> ads;
    private final Provider<AppNavigator> navigator;
    private final Provider<TeamsRepository> teamsRepository;

    public ProvideTagSquadDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AdsBlApi> ads, Provider<AppNavigator> navigator, Provider<TeamsRepository> teamsRepository) {
        this.module = module;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.ads = ads;
        this.navigator = navigator;
        this.teamsRepository = teamsRepository;
    }

    public static ProvideTagSquadDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AdsBlApi> ads, Provider<AppNavigator> navigator, Provider<TeamsRepository> teamsRepository) {
        return new ProvideTagSquadDependenciesFactory(module, preferences, remoteConfig, apiClient, httpClient, ads, navigator, teamsRepository);
    }

    public static FeatureTagSquadDependencies provideTagSquadDependencies(TagsModule instance, CommonUtilsApi preferences, AnalyticsApi remoteConfig, CoreNetworkApi apiClient, CoreSettingsApi httpClient, AdsBlApi ads, AppNavigator navigator, TeamsRepository teamsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagSquadDependencies(preferences, remoteConfig, apiClient, httpClient, ads, navigator, teamsRepository));
    }

    @Override
    public FeatureTagSquadDependencies get() {
        return provideTagSquadDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AnalyticsApi) this.remoteConfig.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (AdsBlApi) this.ads.get(), (AppNavigator) this.navigator.get(), (TeamsRepository) this.teamsRepository.get());
    }
}
