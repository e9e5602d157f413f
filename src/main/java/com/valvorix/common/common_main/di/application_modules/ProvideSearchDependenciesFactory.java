/*
 * Assembles the FeatureSearchDependencies object for Dagger. get() resolves six providers,
 * covering analytics, network, settings, utilities, the app navigator and the favorites
 * repository, then passes the values to DependenciesModule.provideSearchDependencies. The factory
 * keeps no instance of its own, so each get() fetches every provider again and calls the module
 * method again. Any sharing of instances between calls comes from how the providers themselves are
 * scoped. create and the constructor are interchangeable ways to build the factory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_search.di.FeatureSearchDependencies;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSearchDependenciesFactory implements Factory<FeatureSearchDependencies> {
    private final DependenciesModule module;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<FavoritesRepository> favoritesRepository;

    /**
     * Arguments are stored as given and none is checked for null, so a null provider only fails
     * when get() dereferences it.
     */
    public ProvideSearchDependenciesFactory(DependenciesModule module, Provider<AnalyticsApi> analyticsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.analyticsApi = analyticsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
    }

    public static ProvideSearchDependenciesFactory create(DependenciesModule module, Provider<AnalyticsApi> analyticsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<FavoritesRepository> favoritesRepository) {
        return new ProvideSearchDependenciesFactory(module, analyticsApi, coreNetworkApi, coreSettingsApi, commonUtilsApi, navigator, favoritesRepository);
    }

    public static FeatureSearchDependencies provideSearchDependencies(DependenciesModule instance, AnalyticsApi analyticsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, CommonUtilsApi commonUtilsApi, AppNavigator navigator, FavoritesRepository favoritesRepository) {
        // The argument order here must match the module method's parameter list. The null check
        // throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSearchDependencies(analyticsApi, coreNetworkApi, coreSettingsApi, commonUtilsApi, navigator, favoritesRepository));
    }

    @Override
    public FeatureSearchDependencies get() {
        // Providers are resolved left to right, so a provider that throws stops every provider
        // after it, and the module method, from being called.
        return provideSearchDependencies(this.module, this.analyticsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.commonUtilsApi.get(), this.navigator.get(), this.favoritesRepository.get());
    }
}
