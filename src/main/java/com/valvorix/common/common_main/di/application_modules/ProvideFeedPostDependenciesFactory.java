/*
 * Assembles the post-feed dependency bundle from nine collaborators via
 * DependenciesModule.provideFeedPostDependencies; they include complaints, navigation, favorites
 * and the vote core API. get resolves the Providers in declaration order, and the static helper
 * makes the module call and rejects a null result with NullPointerException. Nothing is cached, so
 * each get repeats the call. Compared with the news-feed factory, it takes complaints and voting
 * inputs but no reactions or user input.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feed.feature_feed_post.di.FeatureFeedPostDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory, so the component can hand this out wherever a Provider of
 * FeatureFeedPostDependencies is needed.
 */
public final class ProvideFeedPostDependenciesFactory implements Factory<FeatureFeedPostDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<FavoritesRepository> favoritesRepository;
    /**
     * VoteCoreApi is the last argument here, whereas the content-post factory passes it first.
     * Each factory follows its own module method's order.
     */
    private final Provider<VoteCoreApi> voteCoreApi;

    /**
     * Keeps references only; no vote, favorites or other provider is resolved during construction.
     */
    public ProvideFeedPostDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<VoteCoreApi> voteCoreApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
        this.complaintsCoreApi = complaintsCoreApi;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
        this.voteCoreApi = voteCoreApi;
    }

    /**
     * Same order as the constructor. Every Provider here has a different type parameter, so a
     * misordered argument list does not compile.
     */
    public static ProvideFeedPostDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<VoteCoreApi> voteCoreApi) {
        return new ProvideFeedPostDependenciesFactory(module, commonUtilsApi, coreNetworkApi, coreSettingsApi, coreAdsApi, analyticsApi, complaintsCoreApi, navigator, favoritesRepository, voteCoreApi);
    }

    public static FeatureFeedPostDependencies provideFeedPostDependencies(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi, ComplaintsCoreApi complaintsCoreApi, AppNavigator navigator, FavoritesRepository favoritesRepository, VoteCoreApi voteCoreApi) {
        // Throws NullPointerException if the module returns null, so the post feature never
        // receives a null bundle.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedPostDependencies(commonUtilsApi, coreNetworkApi, coreSettingsApi, coreAdsApi, analyticsApi, complaintsCoreApi, navigator, favoritesRepository, voteCoreApi));
    }

    @Override
    public FeatureFeedPostDependencies get() {
        // Resolution runs from commonUtilsApi to voteCoreApi. If, say, the favorites provider
        // throws, voteCoreApi is never resolved and the module is not called.
        return provideFeedPostDependencies(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.coreAdsApi.get(), this.analyticsApi.get(), this.complaintsCoreApi.get(), this.navigator.get(), this.favoritesRepository.get(), this.voteCoreApi.get());
    }
}
