/*
 * Supplies FeatureContentCoreDependencies built from utilities, CommonMainDependencies, analytics
 * and the navigator via DependenciesModule. The content-news factory takes this same type as its
 * first input through its own provider. The factory stores the module and four providers. Each
 * get() resolves them in order and calls the static provideContentCoreDependencies, which forwards
 * them to the module and null-checks the result.
 */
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
    private final Provider<CommonUtilsApi> commonUtilsApi;
    /**
     * A CommonMainDependencies value is only consumed here; this factory passes it on to the
     * module unchanged.
     */
    private final Provider<CommonMainDependencies> commonMainDependencies;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<AppNavigator> navigator;

    public ProvideContentCoreDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CommonMainDependencies> commonMainDependencies, Provider<AnalyticsApi> analyticsApi, Provider<AppNavigator> navigator) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.commonMainDependencies = commonMainDependencies;
        this.analyticsApi = analyticsApi;
        this.navigator = navigator;
    }

    public static ProvideContentCoreDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CommonMainDependencies> commonMainDependencies, Provider<AnalyticsApi> analyticsApi, Provider<AppNavigator> navigator) {
        return new ProvideContentCoreDependenciesFactory(module, commonUtilsApi, commonMainDependencies, analyticsApi, navigator);
    }

    /**
     * Direct path for callers with the four instances already built. A null from the module
     * becomes a NullPointerException via checkNotNullFromProvides.
     */
    public static FeatureContentCoreDependencies provideContentCoreDependencies(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CommonMainDependencies commonMainDependencies, AnalyticsApi analyticsApi, AppNavigator navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentCoreDependencies(commonUtilsApi, commonMainDependencies, analyticsApi, navigator));
    }

    @Override
    public FeatureContentCoreDependencies get() {
        // The providers are read left to right: utilities, common-main, analytics, navigator.
        // Nothing is cached, so each call rebuilds through the module.
        return provideContentCoreDependencies(this.module, this.commonUtilsApi.get(), this.commonMainDependencies.get(), this.analyticsApi.get(), this.navigator.get());
    }
}
