/*
 * Assembles ClubFeedDependencies from fourteen values: utilities, settings, navigation, the
 * club-posts, scores, clubs and club-info repositories, favorites, user logic, two ad APIs,
 * analytics, complaints and banners. The factory keeps the DependenciesModule plus one Provider
 * per value, all fixed at construction. Control runs from get() to the static
 * provideClubFeedDependencies to DependenciesModule.provideClubFeedDependencies, with a non-null
 * check on the way back. Between calls it shares only those references, so each get() re-resolves
 * every input and calls the module again.
 */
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
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<ClubPostsRepository> clubPostsRepository;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<ScoresRepository> scoresRepository;
    private final Provider<ClubsRepository> clubsRepository;
    private final Provider<ClubInfoRepository> clubInfoRepository;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<UserBlApi> userBlApi;
    /**
     * coreAdsApi (CoreAdsApi) and ads (AdsBlApi) are separate inputs of different types. Both are
     * forwarded, coreAdsApi first, right after userBlApi.
     */
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AdsBlApi> ads;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;
    private final Provider<BannersRepository> bannersRepository;

    /**
     * Holds references without resolving or checking them, so building the factory is cheap. No
     * dependency is requested until get() runs.
     */
    public ProvideClubFeedDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<ClubPostsRepository> clubPostsRepository, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator, Provider<ScoresRepository> scoresRepository, Provider<ClubsRepository> clubsRepository, Provider<ClubInfoRepository> clubInfoRepository, Provider<FavoritesRepository> favoritesRepository, Provider<UserBlApi> userBlApi, Provider<CoreAdsApi> coreAdsApi, Provider<AdsBlApi> ads, Provider<AnalyticsApi> analyticsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<BannersRepository> bannersRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.clubPostsRepository = clubPostsRepository;
        this.coreSettingsApi = coreSettingsApi;
        this.navigator = navigator;
        this.scoresRepository = scoresRepository;
        this.clubsRepository = clubsRepository;
        this.clubInfoRepository = clubInfoRepository;
        this.favoritesRepository = favoritesRepository;
        this.userBlApi = userBlApi;
        this.coreAdsApi = coreAdsApi;
        this.ads = ads;
        this.analyticsApi = analyticsApi;
        this.complaintsCoreApi = complaintsCoreApi;
        this.bannersRepository = bannersRepository;
    }

    /**
     * Static twin of the constructor with the same fifteen arguments in the same order; it
     * performs no extra work.
     */
    public static ProvideClubFeedDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<ClubPostsRepository> clubPostsRepository, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator, Provider<ScoresRepository> scoresRepository, Provider<ClubsRepository> clubsRepository, Provider<ClubInfoRepository> clubInfoRepository, Provider<FavoritesRepository> favoritesRepository, Provider<UserBlApi> userBlApi, Provider<CoreAdsApi> coreAdsApi, Provider<AdsBlApi> ads, Provider<AnalyticsApi> analyticsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<BannersRepository> bannersRepository) {
        return new ProvideClubFeedDependenciesFactory(module, commonUtilsApi, clubPostsRepository, coreSettingsApi, navigator, scoresRepository, clubsRepository, clubInfoRepository, favoritesRepository, userBlApi, coreAdsApi, ads, analyticsApi, complaintsCoreApi, bannersRepository);
    }

    /**
     * Entry point for callers that already hold concrete instances. The argument order here
     * mirrors the module method exactly, and if the module yields null, checkNotNullFromProvides
     * throws NullPointerException instead of returning it.
     */
    public static ClubFeedDependencies provideClubFeedDependencies(DependenciesModule instance, CommonUtilsApi commonUtilsApi, ClubPostsRepository clubPostsRepository, CoreSettingsApi coreSettingsApi, AppNavigator navigator, ScoresRepository scoresRepository, ClubsRepository clubsRepository, ClubInfoRepository clubInfoRepository, FavoritesRepository favoritesRepository, UserBlApi userBlApi, CoreAdsApi coreAdsApi, AdsBlApi ads, AnalyticsApi analyticsApi, ComplaintsCoreApi complaintsCoreApi, BannersRepository bannersRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubFeedDependencies(commonUtilsApi, clubPostsRepository, coreSettingsApi, navigator, scoresRepository, clubsRepository, clubInfoRepository, favoritesRepository, userBlApi, coreAdsApi, ads, analyticsApi, complaintsCoreApi, bannersRepository));
    }

    @Override
    public ClubFeedDependencies get() {
        // Resolves all fourteen providers on every call, left to right, whatever the module later
        // does with each value. If any provider throws, the ones after it are not queried and the
        // module is not reached.
        return provideClubFeedDependencies(this.module, this.commonUtilsApi.get(), this.clubPostsRepository.get(), this.coreSettingsApi.get(), this.navigator.get(), this.scoresRepository.get(), this.clubsRepository.get(), this.clubInfoRepository.get(), this.favoritesRepository.get(), this.userBlApi.get(), this.coreAdsApi.get(), this.ads.get(), this.analyticsApi.get(), this.complaintsCoreApi.get(), this.bannersRepository.get());
    }
}
