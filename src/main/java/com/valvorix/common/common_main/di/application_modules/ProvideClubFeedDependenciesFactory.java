package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.banners.domain.BannersRepository;
import com.valvorix.common.common_bl.clubs.domain.ClubInfoRepository;
import com.valvorix.common.common_bl.clubs.domain.ClubPostsRepository;
import com.valvorix.common.common_bl.clubs.domain.ClubsRepository;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.scores.domain.ScoresRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideClubFeedDependenciesFactory implements Factory<ClubFeedDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<ClubPostsRepository> clubPostsRepository;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<AppNavigator> navigator;
    private final Provider<ScoresRepository> scoresRepository;
    private final Provider<ClubsRepository> clubsRepository;
    private final Provider<ClubInfoRepository> clubInfoRepository;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AdsBlApi> ads;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<ComplaintsCoreApi> feedRepository;
    private final Provider<BannersRepository> bannersRepository;

    public ProvideClubFeedDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<ClubPostsRepository> clubPostsRepository, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator, Provider<ScoresRepository> scoresRepository, Provider<ClubsRepository> clubsRepository, Provider<ClubInfoRepository> clubInfoRepository, Provider<FavoritesRepository> favoritesRepository, Provider<UserBlApi> accountRepository, Provider<CoreAdsApi> analytics, Provider<AdsBlApi> ads, Provider<AnalyticsApi> remoteConfig, Provider<ComplaintsCoreApi> feedRepository, Provider<BannersRepository> bannersRepository) {
        this.module = module;
        this.preferences = preferences;
        this.clubPostsRepository = clubPostsRepository;
        this.httpClient = httpClient;
        this.navigator = navigator;
        this.scoresRepository = scoresRepository;
        this.clubsRepository = clubsRepository;
        this.clubInfoRepository = clubInfoRepository;
        this.favoritesRepository = favoritesRepository;
        this.accountRepository = accountRepository;
        this.analytics = analytics;
        this.ads = ads;
        this.remoteConfig = remoteConfig;
        this.feedRepository = feedRepository;
        this.bannersRepository = bannersRepository;
    }

    public static ProvideClubFeedDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<ClubPostsRepository> clubPostsRepository, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator, Provider<ScoresRepository> scoresRepository, Provider<ClubsRepository> clubsRepository, Provider<ClubInfoRepository> clubInfoRepository, Provider<FavoritesRepository> favoritesRepository, Provider<UserBlApi> accountRepository, Provider<CoreAdsApi> analytics, Provider<AdsBlApi> ads, Provider<AnalyticsApi> remoteConfig, Provider<ComplaintsCoreApi> feedRepository, Provider<BannersRepository> bannersRepository) {
        return new ProvideClubFeedDependenciesFactory(module, preferences, clubPostsRepository, httpClient, navigator, scoresRepository, clubsRepository, clubInfoRepository, favoritesRepository, accountRepository, analytics, ads, remoteConfig, feedRepository, bannersRepository);
    }

    public static ClubFeedDependencies provideClubFeedDependencies(DependenciesModule instance, CommonUtilsApi preferences, ClubPostsRepository clubPostsRepository, CoreSettingsApi httpClient, AppNavigator navigator, ScoresRepository scoresRepository, ClubsRepository clubsRepository, ClubInfoRepository clubInfoRepository, FavoritesRepository favoritesRepository, UserBlApi accountRepository, CoreAdsApi analytics, AdsBlApi ads, AnalyticsApi remoteConfig, ComplaintsCoreApi feedRepository, BannersRepository bannersRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubFeedDependencies(preferences, clubPostsRepository, httpClient, navigator, scoresRepository, clubsRepository, clubInfoRepository, favoritesRepository, accountRepository, analytics, ads, remoteConfig, feedRepository, bannersRepository));
    }

    @Override
    public ClubFeedDependencies get() {
        return provideClubFeedDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (ClubPostsRepository) this.clubPostsRepository.get(), (CoreSettingsApi) this.httpClient.get(), (AppNavigator) this.navigator.get(), (ScoresRepository) this.scoresRepository.get(), (ClubsRepository) this.clubsRepository.get(), (ClubInfoRepository) this.clubInfoRepository.get(), (FavoritesRepository) this.favoritesRepository.get(), (UserBlApi) this.accountRepository.get(), (CoreAdsApi) this.analytics.get(), (AdsBlApi) this.ads.get(), (AnalyticsApi) this.remoteConfig.get(), (ComplaintsCoreApi) this.feedRepository.get(), (BannersRepository) this.bannersRepository.get());
    }
}
