package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTournamentsDependenciesFactory implements Factory<FeatureTournamentsDependencies> {
    private final TournamentsModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<TournamentsRepository> tournamentsRepository;

    public ProvideTournamentsDependenciesFactory(TournamentsModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<TournamentsRepository> tournamentsRepository) {
        this.module = module;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.navigator = navigator;
        this.remoteConfig = remoteConfig;
        this.tournamentsRepository = tournamentsRepository;
    }

    public static ProvideTournamentsDependenciesFactory create(TournamentsModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<TournamentsRepository> tournamentsRepository) {
        return new ProvideTournamentsDependenciesFactory(module, preferences, apiClient, httpClient, navigator, remoteConfig, tournamentsRepository);
    }

    public static FeatureTournamentsDependencies provideTournamentsDependencies(TournamentsModule instance, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient, AppNavigator navigator, AnalyticsApi remoteConfig, TournamentsRepository tournamentsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentsDependencies(preferences, apiClient, httpClient, navigator, remoteConfig, tournamentsRepository));
    }

    @Override
    public FeatureTournamentsDependencies get() {
        return provideTournamentsDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (AppNavigator) this.navigator.get(), (AnalyticsApi) this.remoteConfig.get(), (TournamentsRepository) this.tournamentsRepository.get());
    }
}
