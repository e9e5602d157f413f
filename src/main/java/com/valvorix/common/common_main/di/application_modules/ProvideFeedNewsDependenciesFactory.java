/*
 * Assembles the news-feed dependency bundle from nine collaborators via
 * DependenciesModule.provideFeedNewsDependencies; they include network, settings, ads, analytics,
 * navigation, reactions, user and favorites. Each get call resolves every Provider in declaration
 * order and passes the values to the static helper. The helper makes the module call and throws
 * NullPointerException on a null result. Unlike the main-feed factory, this one takes no
 * complaints, banners or scores input, so building this bundle never resolves them.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feed.feature_feed_news.di.FeatureFeedNewsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory and keeps no result, so repeated get calls each reach the module.
 */
public final class ProvideFeedNewsDependenciesFactory implements Factory<FeatureFeedNewsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<ReactionsRepository> reactionsRepository;
    private final Provider<UserBlApi> userBlApi;
    /**
     * Favorites comes last here, after userBlApi, and the module method expects it in that last
     * position.
     */
    private final Provider<FavoritesRepository> favoritesRepository;

    /**
     * Stores references only; no provider is resolved until get.
     */
    public ProvideFeedNewsDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<AppNavigator> navigator, Provider<ReactionsRepository> reactionsRepository, Provider<UserBlApi> userBlApi, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
        this.navigator = navigator;
        this.reactionsRepository = reactionsRepository;
        this.userBlApi = userBlApi;
        this.favoritesRepository = favoritesRepository;
    }

    public static ProvideFeedNewsDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<AppNavigator> navigator, Provider<ReactionsRepository> reactionsRepository, Provider<UserBlApi> userBlApi, Provider<FavoritesRepository> favoritesRepository) {
        return new ProvideFeedNewsDependenciesFactory(module, commonUtilsApi, coreNetworkApi, coreSettingsApi, coreAdsApi, analyticsApi, navigator, reactionsRepository, userBlApi, favoritesRepository);
    }

    public static FeatureFeedNewsDependencies provideFeedNewsDependencies(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi, AppNavigator navigator, ReactionsRepository reactionsRepository, UserBlApi userBlApi, FavoritesRepository favoritesRepository) {
        // The module result is checked for null before it is returned, so get never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedNewsDependencies(commonUtilsApi, coreNetworkApi, coreSettingsApi, coreAdsApi, analyticsApi, navigator, reactionsRepository, userBlApi, favoritesRepository));
    }

    @Override
    public FeatureFeedNewsDependencies get() {
        // Utilities are resolved first and favorites last. A throwing provider halts the rest and
        // skips the module call.
        return provideFeedNewsDependencies(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.coreAdsApi.get(), this.analyticsApi.get(), this.navigator.get(), this.reactionsRepository.get(), this.userBlApi.get(), this.favoritesRepository.get());
    }
}
