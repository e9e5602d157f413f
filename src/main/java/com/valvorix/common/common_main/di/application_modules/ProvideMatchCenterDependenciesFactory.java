/*
 * Builds the FeatureMatchCenterDependencies object by passing seven upstream objects to
 * DependenciesModule.provideMatchCenterDependencies. The constructor only stores a javax.inject
 * Provider for each input. Nothing is fetched until get() runs; it then asks every Provider once,
 * in field order, and calls the module method. The static provideMatchCenterDependencies makes the
 * module call and the null check, so a caller that already holds resolved instances can use it
 * directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so an instance of this class can be passed anywhere a
 * Provider of FeatureMatchCenterDependencies is expected, including another factory's constructor.
 */
public final class ProvideMatchCenterDependenciesFactory implements Factory<FeatureMatchCenterDependencies> {
    /**
     * The module whose provides method builds the result; it stays fixed for the life of this
     * factory.
     */
    private final DependenciesModule module;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<AdsBlApi> ads;

    public ProvideMatchCenterDependenciesFactory(DependenciesModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<AdsBlApi> ads) {
        this.module = module;
        this.coreSettingsApi = coreSettingsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.commonUtilsApi = commonUtilsApi;
        this.analyticsApi = analyticsApi;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
        this.ads = ads;
    }

    /**
     * Static equivalent of the constructor; like the constructor it stores the arguments without
     * checking them for null.
     */
    public static ProvideMatchCenterDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository, Provider<AdsBlApi> ads) {
        return new ProvideMatchCenterDependenciesFactory(module, coreSettingsApi, coreNetworkApi, commonUtilsApi, analyticsApi, navigator, favoritesRepository, ads);
    }

    /**
     * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
     * a null is never handed on to the caller.
     */
    public static FeatureMatchCenterDependencies provideMatchCenterDependencies(DependenciesModule instance, CoreSettingsApi coreSettingsApi, CoreNetworkApi coreNetworkApi, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, AppNavigator navigator, FavoritesRepository favoritesRepository, AdsBlApi ads) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchCenterDependencies(coreSettingsApi, coreNetworkApi, commonUtilsApi, analyticsApi, navigator, favoritesRepository, ads));
    }

    @Override
    public FeatureMatchCenterDependencies get() {
        // Nothing is cached here, so each call resolves all seven Providers again and runs the
        // module method again; whether callers share one instance depends on the Providers and on
        // any scoping outside this class. Java evaluates the arguments left to right, so if one
        // Provider throws, the later ones are not called and the module is never reached.
        return provideMatchCenterDependencies(this.module, this.coreSettingsApi.get(), this.coreNetworkApi.get(), this.commonUtilsApi.get(), this.analyticsApi.get(), this.navigator.get(), this.favoritesRepository.get(), this.ads.get());
    }
}
