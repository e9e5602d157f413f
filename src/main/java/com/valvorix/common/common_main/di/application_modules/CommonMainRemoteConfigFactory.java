package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainRemoteConfigFactory implements Factory<AnalyticsApi> {
    private final CommonMainComponent module;
    private final Provider<AnalyticsApi> remoteConfig;

    public CommonMainRemoteConfigFactory(CommonMainComponent module, Provider<AnalyticsApi> remoteConfig) {
        this.module = module;
        this.remoteConfig = remoteConfig;
    }

    public static CommonMainRemoteConfigFactory create(CommonMainComponent module, Provider<AnalyticsApi> remoteConfig) {
        return new CommonMainRemoteConfigFactory(module, remoteConfig);
    }

    public static AnalyticsApi provideRemoteConfig(CommonMainComponent instance, AnalyticsApi remoteConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(remoteConfig));
    }

    @Override
    public AnalyticsApi get() {
        return provideRemoteConfig(this.module, (AnalyticsApi) this.remoteConfig.get());
    }
}
