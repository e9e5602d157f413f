/*
 * Provides FeatureTournamentsDependencies by giving a TournamentsModule five core providers plus a
 * TournamentsRepository provider. On get(), each provider is resolved once, in field order, and
 * the values go to the static provideTournamentsDependencies. That method calls
 * TournamentsModule.provideTournamentsDependencies and rejects a null result. Since a Factory is a
 * Provider, the repository argument can be ProvideTournamentsRepositoryFactory itself; when wired
 * that way, every get() here also runs DependenciesModule.provideTournamentsRepository.
 */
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
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> analyticsApi;
    /**
     * Resolved last in get(), so a failure while building the repository surfaces only after the
     * five core providers have run.
     */
    private final Provider<TournamentsRepository> tournamentsRepository;

    public ProvideTournamentsDependenciesFactory(TournamentsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<TournamentsRepository> tournamentsRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.navigator = navigator;
        this.analyticsApi = analyticsApi;
        this.tournamentsRepository = tournamentsRepository;
    }

    /**
     * Plain static constructor; its argument order must track the constructor's.
     */
    public static ProvideTournamentsDependenciesFactory create(TournamentsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<TournamentsRepository> tournamentsRepository) {
        return new ProvideTournamentsDependenciesFactory(module, commonUtilsApi, coreNetworkApi, coreSettingsApi, navigator, analyticsApi, tournamentsRepository);
    }

    public static FeatureTournamentsDependencies provideTournamentsDependencies(TournamentsModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, AppNavigator navigator, AnalyticsApi analyticsApi, TournamentsRepository tournamentsRepository) {
        // A null from the module becomes a NullPointerException from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentsDependencies(commonUtilsApi, coreNetworkApi, coreSettingsApi, navigator, analyticsApi, tournamentsRepository));
    }

    @Override
    public FeatureTournamentsDependencies get() {
        // Calls get() once per provider per call. Nothing is remembered, and TournamentsModule
        // builds a new object each time, so two calls produce two dependency objects.
        return provideTournamentsDependencies(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.navigator.get(), this.analyticsApi.get(), this.tournamentsRepository.get());
    }
}
