/*
 * Supplies ClubAppTeamDependencies by collecting five inputs and passing them to the shared
 * DependenciesModule: utilities, navigator, analytics, user logic and the favorites repository. An
 * instance holds only the module and the five providers, all set once at construction. Nothing is
 * cached, so every get() resolves all five providers again and calls the module again. The static
 * provideClubAppTeamDependencies is the single path into the module, and it null-checks what comes
 * back.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideClubAppTeamDependenciesFactory implements Factory<ClubAppTeamDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<UserBlApi> userBlApi;
    private final Provider<FavoritesRepository> favoritesRepository;

    /**
     * Stores references only, with no resolving and no null checks. A null provider passed here
     * shows up only later, as a NullPointerException when get() dereferences it.
     */
    public ProvideClubAppTeamDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<UserBlApi> userBlApi, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.analyticsApi = analyticsApi;
        this.userBlApi = userBlApi;
        this.favoritesRepository = favoritesRepository;
    }

    /**
     * Static equivalent of the constructor; it adds no validation and no caching of its own.
     */
    public static ProvideClubAppTeamDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<UserBlApi> userBlApi, Provider<FavoritesRepository> favoritesRepository) {
        return new ProvideClubAppTeamDependenciesFactory(module, commonUtilsApi, navigator, analyticsApi, userBlApi, favoritesRepository);
    }

    public static ClubAppTeamDependencies provideClubAppTeamDependencies(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator navigator, AnalyticsApi analyticsApi, UserBlApi userBlApi, FavoritesRepository favoritesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubAppTeamDependencies(commonUtilsApi, navigator, analyticsApi, userBlApi, favoritesRepository));
    }

    @Override
    public ClubAppTeamDependencies get() {
        // Java evaluates arguments left to right, so the providers resolve in the listed order. A
        // provider that throws stops every later one from being asked, and the module is never
        // called. The order must match the module method's parameter list.
        return provideClubAppTeamDependencies(this.module, this.commonUtilsApi.get(), this.navigator.get(), this.analyticsApi.get(), this.userBlApi.get(), this.favoritesRepository.get());
    }
}
