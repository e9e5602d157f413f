/*
 * Builds ClubMatchesDependencies from thirteen inputs. They are utilities, navigator, analytics,
 * settings and core ads, then the events, matches, scores, standings and favorites repositories,
 * followed by user logic, ad logic and the teams repository. The factory stores the
 * DependenciesModule and one Provider per input. get() resolves them all and hands the values to
 * the static provideClubMatchesDependencies, which forwards them to the module and null-checks the
 * result. No result is cached, so repeated get() calls repeat both the provider lookups and the
 * module call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.matches.domain.MatchesRepository;
import com.valvorix.common.common_bl.scores.domain.ScoresRepository;
import com.valvorix.common.common_bl.standings.domain.StandingsRepository;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideClubMatchesDependenciesFactory implements Factory<ClubMatchesDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<MatchesRepository> matchesRepository;
    private final Provider<ScoresRepository> scoresRepository;
    private final Provider<StandingsRepository> standingsRepository;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<UserBlApi> userBlApi;
    private final Provider<AdsBlApi> ads;
    /**
     * teamsRepository comes last in the fields, the constructor, the static method and the module
     * call, after ads. Its position has to stay the same across all four places.
     */
    private final Provider<TeamsRepository> teamsRepository;

    /**
     * Only assigns fields; no provider is resolved or null-checked here. A null provider therefore
     * surfaces as NullPointerException on the first get().
     */
    public ProvideClubMatchesDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<EventsRepository> eventsRepository, Provider<MatchesRepository> matchesRepository, Provider<ScoresRepository> scoresRepository, Provider<StandingsRepository> standingsRepository, Provider<FavoritesRepository> favoritesRepository, Provider<UserBlApi> userBlApi, Provider<AdsBlApi> ads, Provider<TeamsRepository> teamsRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.analyticsApi = analyticsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreAdsApi = coreAdsApi;
        this.eventsRepository = eventsRepository;
        this.matchesRepository = matchesRepository;
        this.scoresRepository = scoresRepository;
        this.standingsRepository = standingsRepository;
        this.favoritesRepository = favoritesRepository;
        this.userBlApi = userBlApi;
        this.ads = ads;
        this.teamsRepository = teamsRepository;
    }

    /**
     * Static shortcut for the constructor taking the same fourteen arguments in the same order; it
     * adds no behavior.
     */
    public static ProvideClubMatchesDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<EventsRepository> eventsRepository, Provider<MatchesRepository> matchesRepository, Provider<ScoresRepository> scoresRepository, Provider<StandingsRepository> standingsRepository, Provider<FavoritesRepository> favoritesRepository, Provider<UserBlApi> userBlApi, Provider<AdsBlApi> ads, Provider<TeamsRepository> teamsRepository) {
        return new ProvideClubMatchesDependenciesFactory(module, commonUtilsApi, navigator, analyticsApi, coreSettingsApi, coreAdsApi, eventsRepository, matchesRepository, scoresRepository, standingsRepository, favoritesRepository, userBlApi, ads, teamsRepository);
    }

    /**
     * Callers holding real instances can call this directly. Every argument after the module
     * passes straight through, in order, to DependenciesModule.provideClubMatchesDependencies.
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static ClubMatchesDependencies provideClubMatchesDependencies(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator navigator, AnalyticsApi analyticsApi, CoreSettingsApi coreSettingsApi, CoreAdsApi coreAdsApi, EventsRepository eventsRepository, MatchesRepository matchesRepository, ScoresRepository scoresRepository, StandingsRepository standingsRepository, FavoritesRepository favoritesRepository, UserBlApi userBlApi, AdsBlApi ads, TeamsRepository teamsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubMatchesDependencies(commonUtilsApi, navigator, analyticsApi, coreSettingsApi, coreAdsApi, eventsRepository, matchesRepository, scoresRepository, standingsRepository, favoritesRepository, userBlApi, ads, teamsRepository));
    }

    @Override
    public ClubMatchesDependencies get() {
        // All thirteen providers are queried on every call, in declaration order, before the
        // module runs. An exception from any of them aborts the call, leaving later providers
        // unqueried and the module uncalled.
        return provideClubMatchesDependencies(this.module, this.commonUtilsApi.get(), this.navigator.get(), this.analyticsApi.get(), this.coreSettingsApi.get(), this.coreAdsApi.get(), this.eventsRepository.get(), this.matchesRepository.get(), this.scoresRepository.get(), this.standingsRepository.get(), this.favoritesRepository.get(), this.userBlApi.get(), this.ads.get(), this.teamsRepository.get());
    }
}
