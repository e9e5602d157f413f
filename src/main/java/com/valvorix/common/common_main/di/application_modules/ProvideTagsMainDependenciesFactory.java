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
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<AppNavigator> navigator;

    public ProvideTagsMainDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator) {
        this.module = module;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.navigator = navigator;
    }

    public static ProvideTagsMainDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator) {
        return new ProvideTagsMainDependenciesFactory(module, preferences, apiClient, httpClient, navigator);
    }

    public static FeatureTagsMainDependencies provideTagsMainDependencies(TagsModule instance, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient, AppNavigator navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagsMainDependencies(preferences, apiClient, httpClient, navigator));
    }

    @Override
    public FeatureTagsMainDependencies get() {
        return provideTagsMainDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (AppNavigator) this.navigator.get());
    }
}
