package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContentCoreDependenciesFactory implements Factory<FeatureContentCoreDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CommonMainDependencies> commonMainDependencies;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<AppNavigator> navigator;

    public ProvideContentCoreDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CommonMainDependencies> commonMainDependencies, Provider<AnalyticsApi> remoteConfig, Provider<AppNavigator> navigator) {
        this.module = module;
        this.preferences = preferences;
        this.commonMainDependencies = commonMainDependencies;
        this.remoteConfig = remoteConfig;
        this.navigator = navigator;
    }

    public static ProvideContentCoreDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CommonMainDependencies> commonMainDependencies, Provider<AnalyticsApi> remoteConfig, Provider<AppNavigator> navigator) {
        return new ProvideContentCoreDependenciesFactory(module, preferences, commonMainDependencies, remoteConfig, navigator);
    }

    public static FeatureContentCoreDependencies provideContentCoreDependencies(DependenciesModule instance, CommonUtilsApi preferences, CommonMainDependencies commonMainDependencies, AnalyticsApi remoteConfig, AppNavigator navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentCoreDependencies(preferences, commonMainDependencies, remoteConfig, navigator));
    }

    @Override
    public FeatureContentCoreDependencies get() {
        return provideContentCoreDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (CommonMainDependencies) this.commonMainDependencies.get(), (AnalyticsApi) this.remoteConfig.get(), (AppNavigator) this.navigator.get());
    }
}
