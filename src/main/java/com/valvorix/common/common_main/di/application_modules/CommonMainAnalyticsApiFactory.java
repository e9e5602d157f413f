/*
 * Supplies AnalyticsApi from CommonMainComponent: get() asks the analyticsApi provider for a
 * value, passes it through provideAnalyticsApi, which returns it as is, and checks that it is not
 * null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainAnalyticsApiFactory implements Factory<AnalyticsApi> {
    /**
     * Named module but holds a CommonMainComponent; its provideAnalyticsApi does the pass-through.
     */
    private final CommonMainComponent module;
    private final Provider<AnalyticsApi> analyticsApi;

    public CommonMainAnalyticsApiFactory(CommonMainComponent module, Provider<AnalyticsApi> analyticsApi) {
        this.module = module;
        this.analyticsApi = analyticsApi;
    }

    public static CommonMainAnalyticsApiFactory create(CommonMainComponent module, Provider<AnalyticsApi> analyticsApi) {
        return new CommonMainAnalyticsApiFactory(module, analyticsApi);
    }

    public static AnalyticsApi provideAnalyticsApi(CommonMainComponent instance, AnalyticsApi analyticsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApi(analyticsApi));
    }

    @Override
    public AnalyticsApi get() {
        // The provider is consulted on each call; nothing is cached between calls.
        return provideAnalyticsApi(this.module, this.analyticsApi.get());
    }
}
