/*
 * Builds FeatureMatchDependencies by handing eight upstream objects to
 * DependenciesModule.provideMatchDependencies. The constructor and create() only store one
 * Provider per input. get() resolves them in field order and passes the results to the static
 * provideMatchDependencies, which calls the module and rejects a null result. The argument order
 * in get() must follow the static method's parameter list, and that list follows the module
 * method's.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.matches.feature_match.di.FeatureMatchDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this factory can itself serve as the Provider of
 * FeatureMatchDependencies in another factory.
 */
public final class ProvideMatchDependenciesFactory implements Factory<FeatureMatchDependencies> {
    private final DependenciesModule module;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    /**
     * CoreAdsApi and AdsBlApi (the ads field) are separate types, and both are passed on, so a
     * swap of the two would not compile.
     */
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<AppNavigator> navigator;
    private final Provider<AdsBlApi> ads;

    public ProvideMatchDependenciesFactory(DependenciesModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<EventsRepository> eventsRepository, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads) {
        this.module = module;
        this.coreSettingsApi = coreSettingsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.commonUtilsApi = commonUtilsApi;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
        this.eventsRepository = eventsRepository;
        this.navigator = navigator;
        this.ads = ads;
    }

    /**
     * Static equivalent of the constructor; no argument is checked for null here, so a null
     * Provider only fails later, when get() dereferences it.
     */
    public static ProvideMatchDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<EventsRepository> eventsRepository, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads) {
        return new ProvideMatchDependenciesFactory(module, coreSettingsApi, coreNetworkApi, commonUtilsApi, coreAdsApi, analyticsApi, eventsRepository, navigator, ads);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides when the module method returns
     * null.
     */
    public static FeatureMatchDependencies provideMatchDependencies(DependenciesModule instance, CoreSettingsApi coreSettingsApi, CoreNetworkApi coreNetworkApi, CommonUtilsApi commonUtilsApi, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi, EventsRepository eventsRepository, AppNavigator navigator, AdsBlApi ads) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchDependencies(coreSettingsApi, coreNetworkApi, commonUtilsApi, coreAdsApi, analyticsApi, eventsRepository, navigator, ads));
    }

    @Override
    public FeatureMatchDependencies get() {
        // Every call fetches all eight inputs afresh and invokes the module again; this class
        // keeps no instance between calls. If a Provider throws, the Providers to its right are
        // skipped and no module call happens.
        return provideMatchDependencies(this.module, this.coreSettingsApi.get(), this.coreNetworkApi.get(), this.commonUtilsApi.get(), this.coreAdsApi.get(), this.analyticsApi.get(), this.eventsRepository.get(), this.navigator.get(), this.ads.get());
    }
}
