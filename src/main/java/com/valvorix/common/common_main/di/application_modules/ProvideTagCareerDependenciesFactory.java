/*
 * Builds FeatureTagCareerDependencies for Dagger from TagsModule.provideTagCareerDependencies.
 * get() resolves six providers, covering utilities, analytics, network, settings, ads and the app
 * navigator, and passes the values to the module in that order. The static method makes the same
 * call for callers that already hold the instances. The factory stores only the module and the
 * providers, so each get() repeats provider resolution and the module call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_career.di.FeatureTagCareerDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagCareerDependenciesFactory implements Factory<FeatureTagCareerDependencies> {
    /**
     * The TagsModule that owns the provide method; the same instance serves every get() call.
     */
    private final TagsModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AppNavigator> navigator;

    /**
     * Construction only stores references. A provider that is null or that throws fails later,
     * inside get().
     */
    public ProvideTagCareerDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AppNavigator> navigator) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.analyticsApi = analyticsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreAdsApi = coreAdsApi;
        this.navigator = navigator;
    }

    public static ProvideTagCareerDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AppNavigator> navigator) {
        return new ProvideTagCareerDependenciesFactory(module, commonUtilsApi, analyticsApi, coreNetworkApi, coreSettingsApi, coreAdsApi, navigator);
    }

    public static FeatureTagCareerDependencies provideTagCareerDependencies(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, CoreAdsApi coreAdsApi, AppNavigator navigator) {
        // Dagger's check throws NullPointerException when the module returns null, so consumers
        // never receive a null dependencies object.
        return Preconditions.checkNotNullFromProvides(instance.provideTagCareerDependencies(commonUtilsApi, analyticsApi, coreNetworkApi, coreSettingsApi, coreAdsApi, navigator));
    }

    @Override
    public FeatureTagCareerDependencies get() {
        // The provider order here mirrors the static method's parameter list; resolution runs left
        // to right.
        return provideTagCareerDependencies(this.module, this.commonUtilsApi.get(), this.analyticsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.coreAdsApi.get(), this.navigator.get());
    }
}
