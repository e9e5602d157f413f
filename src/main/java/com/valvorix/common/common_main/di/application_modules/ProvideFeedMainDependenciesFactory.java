/*
 * Assembles the main-feed dependency bundle from thirteen collaborators by calling
 * DependenciesModule.provideFeedMainDependencies. The collaborators cover network, settings, ads,
 * analytics, complaints, navigation, favorites, reactions, banners and scores. The factory holds
 * the module and one Provider per collaborator. get resolves them all in declaration order and
 * hands them to the static helper, which makes the module call and turns a null result into a
 * NullPointerException. No result is kept, so each get call asks the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.banners.domain.BannersRepository;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository;
import com.valvorix.common.common_bl.scores.domain.ScoresRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory so the component can treat this as a Provider of FeatureFeedMainDependencies.
 */
public final class ProvideFeedMainDependenciesFactory implements Factory<FeatureFeedMainDependencies> {
    /**
     * Shared module instance that every get passes through, so any state the module keeps is
     * visible across results.
     */
    private final DependenciesModule module;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;
    private final Provider<AppNavigator> navigator;
    /**
     * The favorites, reactions, banners and scores repositories are passed to the module as they
     * are; this class never calls into them.
     */
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<ReactionsRepository> reactionsRepository;
    private final Provider<UserBlApi> userBlApi;
    private final Provider<BannersRepository> bannersRepository;
    /**
     * Held alongside coreAdsApi. The two reach the module as separate arguments in separate
     * positions.
     */
    private final Provider<AdsBlApi> ads;
    private final Provider<ScoresRepository> scoresRepository;

    /**
     * Stores the module and the thirteen providers with no checks. Nothing is resolved during
     * construction.
     */
    public ProvideFeedMainDependenciesFactory(DependenciesModule module, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<ReactionsRepository> reactionsRepository, Provider<UserBlApi> userBlApi, Provider<BannersRepository> bannersRepository, Provider<AdsBlApi> ads, Provider<ScoresRepository> scoresRepository) {
        this.module = module;
        this.coreNetworkApi = coreNetworkApi;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
        this.complaintsCoreApi = complaintsCoreApi;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
        this.reactionsRepository = reactionsRepository;
        this.userBlApi = userBlApi;
        this.bannersRepository = bannersRepository;
        this.ads = ads;
        this.scoresRepository = scoresRepository;
    }

    /**
     * Mirrors the constructor's parameter order exactly. A new feed dependency has to be added in
     * the same position here, in the constructor, in the helper and in get.
     */
    public static ProvideFeedMainDependenciesFactory create(DependenciesModule module, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<ReactionsRepository> reactionsRepository, Provider<UserBlApi> userBlApi, Provider<BannersRepository> bannersRepository, Provider<AdsBlApi> ads, Provider<ScoresRepository> scoresRepository) {
        return new ProvideFeedMainDependenciesFactory(module, coreNetworkApi, commonUtilsApi, coreSettingsApi, coreAdsApi, analyticsApi, complaintsCoreApi, navigator, favoritesRepository, reactionsRepository, userBlApi, bannersRepository, ads, scoresRepository);
    }

    public static FeatureFeedMainDependencies provideFeedMainDependencies(DependenciesModule instance, CoreNetworkApi coreNetworkApi, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi, ComplaintsCoreApi complaintsCoreApi, AppNavigator navigator, FavoritesRepository favoritesRepository, ReactionsRepository reactionsRepository, UserBlApi userBlApi, BannersRepository bannersRepository, AdsBlApi ads, ScoresRepository scoresRepository) {
        // checkNotNullFromProvides raises NullPointerException if the module returns null, so the
        // feed feature is never given a null bundle.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedMainDependencies(coreNetworkApi, commonUtilsApi, coreSettingsApi, coreAdsApi, analyticsApi, complaintsCoreApi, navigator, favoritesRepository, reactionsRepository, userBlApi, bannersRepository, ads, scoresRepository));
    }

    @Override
    public FeatureFeedMainDependencies get() {
        // Arguments resolve left to right, coreNetworkApi first and scoresRepository last. If one
        // provider throws, those after it stay unresolved and the module is not called.
        return provideFeedMainDependencies(this.module, this.coreNetworkApi.get(), this.commonUtilsApi.get(), this.coreSettingsApi.get(), this.coreAdsApi.get(), this.analyticsApi.get(), this.complaintsCoreApi.get(), this.navigator.get(), this.favoritesRepository.get(), this.reactionsRepository.get(), this.userBlApi.get(), this.bannersRepository.get(), this.ads.get(), this.scoresRepository.get());
    }
}
