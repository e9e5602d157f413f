/*
 * Builds AnalyticsApi for Dagger from DependenciesModule.provideAnalyticsApi, which takes a
 * CommonUtilsApi, a Context and a CoreSettingsApi. get() resolves the three providers at call time
 * and routes them through the static provideAnalyticsApi, which callers that already hold the
 * instances can also call directly. Each get() invokes the module method again, because this class
 * keeps no result.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<Context> context;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    /**
     * Keep this parameter order aligned with create() and the module method, since all three are
     * positional and Context sits between the two API types.
     */
    public ProvideAnalyticsApiFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<Context> context, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.context = context;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static ProvideAnalyticsApiFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<Context> context, Provider<CoreSettingsApi> coreSettingsApi) {
        return new ProvideAnalyticsApiFactory(module, commonUtilsApi, context, coreSettingsApi);
    }

    public static AnalyticsApi provideAnalyticsApi(DependenciesModule instance, CommonUtilsApi commonUtilsApi, Context context, CoreSettingsApi coreSettingsApi) {
        // A null from the module method raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApi(commonUtilsApi, context, coreSettingsApi));
    }

    @Override
    public AnalyticsApi get() {
        return provideAnalyticsApi(this.module, this.commonUtilsApi.get(), this.context.get(), this.coreSettingsApi.get());
    }
}
