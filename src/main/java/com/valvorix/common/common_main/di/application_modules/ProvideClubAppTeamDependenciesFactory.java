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
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<FavoritesRepository> favoritesRepository;

    public ProvideClubAppTeamDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<UserBlApi> accountRepository, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.preferences = preferences;
        this.navigator = navigator;
        this.remoteConfig = remoteConfig;
        this.accountRepository = accountRepository;
        this.favoritesRepository = favoritesRepository;
    }

    public static ProvideClubAppTeamDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<UserBlApi> accountRepository, Provider<FavoritesRepository> favoritesRepository) {
        return new ProvideClubAppTeamDependenciesFactory(module, preferences, navigator, remoteConfig, accountRepository, favoritesRepository);
    }

    public static ClubAppTeamDependencies provideClubAppTeamDependencies(DependenciesModule instance, CommonUtilsApi preferences, AppNavigator navigator, AnalyticsApi remoteConfig, UserBlApi accountRepository, FavoritesRepository favoritesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubAppTeamDependencies(preferences, navigator, remoteConfig, accountRepository, favoritesRepository));
    }

    @Override
    public ClubAppTeamDependencies get() {
        return provideClubAppTeamDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AppNavigator) this.navigator.get(), (AnalyticsApi) this.remoteConfig.get(), (UserBlApi) this.accountRepository.get(), (FavoritesRepository) this.favoritesRepository.get());
    }
}
