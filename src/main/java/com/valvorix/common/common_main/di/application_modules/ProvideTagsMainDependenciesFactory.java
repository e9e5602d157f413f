/*
 * Produces FeatureTagsMainDependencies for the tag main screen. get() resolves four providers and
 * hands them, with the held TagsModule, to the static provideTagsMainDependencies. That method
 * calls TagsModule.provideTagsMainDependencies and null-checks the result. The module builds a new
 * object on each call and nothing here stores it, so every get() yields a distinct instance.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagsMainDependenciesFactory implements Factory<FeatureTagsMainDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<AppNavigator> navigator;

    public ProvideTagsMainDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.navigator = navigator;
    }

    /**
     * Static entry that only forwards to the constructor; no argument checks happen here.
     */
    public static ProvideTagsMainDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator) {
        return new ProvideTagsMainDependenciesFactory(module, commonUtilsApi, coreNetworkApi, coreSettingsApi, navigator);
    }

    public static FeatureTagsMainDependencies provideTagsMainDependencies(TagsModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, AppNavigator navigator) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideTagsMainDependencies(commonUtilsApi, coreNetworkApi, coreSettingsApi, navigator));
    }

    @Override
    public FeatureTagsMainDependencies get() {
        // The argument order follows the module signature (utils, network, settings, navigator),
        // which differs from the header factory's order. Providers are resolved in this order,
        // with one get() each per call.
        return provideTagsMainDependencies(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.navigator.get());
    }
}
