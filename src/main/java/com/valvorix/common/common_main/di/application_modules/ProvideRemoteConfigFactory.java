package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRemoteConfigFactory implements Factory<AnalyticsApi> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<Context> context;
    private final Provider<CoreSettingsApi> httpClient;

    public ProvideRemoteConfigFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<Context> context, Provider<CoreSettingsApi> httpClient) {
        this.module = module;
        this.preferences = preferences;
        this.context = context;
        this.httpClient = httpClient;
    }

    public static ProvideRemoteConfigFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<Context> context, Provider<CoreSettingsApi> httpClient) {
        return new ProvideRemoteConfigFactory(module, preferences, context, httpClient);
    }

    public static AnalyticsApi provideRemoteConfig(DependenciesModule instance, CommonUtilsApi preferences, Context context, CoreSettingsApi httpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(preferences, context, httpClient));
    }

    @Override
    public AnalyticsApi get() {
        return provideRemoteConfig(this.module, (CommonUtilsApi) this.preferences.get(), (Context) this.context.get(), (CoreSettingsApi) this.httpClient.get());
    }
}
