/*
 * Supplies FeatureTagsHeaderDependencies to the injection graph from a held TagsModule and five
 * providers. Each get() resolves the providers and passes their values to
 * TagsModule.provideTagsHeaderDependencies through the static provide method. That static method
 * also rejects a null result, so get() and any caller holding plain instances go through the same
 * check. Nothing is cached here, so every get() asks the module for a new dependency object.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tags_header.di.FeatureTagsHeaderDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagsHeaderDependenciesFactory implements Factory<FeatureTagsHeaderDependencies> {
    /**
     * Held as an instance, not behind a Provider, so the same TagsModule answers every get() call.
     */
    private final TagsModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<AnalyticsApi> analyticsApi;

    public ProvideTagsHeaderDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AnalyticsApi> analyticsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.analyticsApi = analyticsApi;
    }

    public static ProvideTagsHeaderDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AnalyticsApi> analyticsApi) {
        return new ProvideTagsHeaderDependenciesFactory(module, commonUtilsApi, navigator, coreNetworkApi, coreSettingsApi, analyticsApi);
    }

    public static FeatureTagsHeaderDependencies provideTagsHeaderDependencies(TagsModule instance, CommonUtilsApi commonUtilsApi, AppNavigator navigator, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, AnalyticsApi analyticsApi) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null never reaches the header feature.
        return Preconditions.checkNotNullFromProvides(instance.provideTagsHeaderDependencies(commonUtilsApi, navigator, coreNetworkApi, coreSettingsApi, analyticsApi));
    }

    @Override
    public FeatureTagsHeaderDependencies get() {
        // Java evaluates these arguments left to right, so the providers are asked in the order
        // commonUtilsApi, navigator, coreNetworkApi, coreSettingsApi, analyticsApi. If one throws,
        // the later ones are never asked.
        return provideTagsHeaderDependencies(this.module, this.commonUtilsApi.get(), this.navigator.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.analyticsApi.get());
    }
}
