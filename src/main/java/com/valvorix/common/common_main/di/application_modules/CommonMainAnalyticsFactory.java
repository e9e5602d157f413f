package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_ads.di.CoreAdsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainAnalyticsFactory implements Factory<CoreAdsApi> {
    private final CommonMainComponent module;
    private final Provider<CoreAdsApi> analytics;

    public CommonMainAnalyticsFactory(CommonMainComponent module, Provider<CoreAdsApi> analytics) {
        this.module = module;
        this.analytics = analytics;
    }

    public static CommonMainAnalyticsFactory create(CommonMainComponent module, Provider<CoreAdsApi> analytics) {
        return new CommonMainAnalyticsFactory(module, analytics);
    }

    public static CoreAdsApi provideAnalytics(CommonMainComponent instance, CoreAdsApi analytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analytics));
    }

    @Override
    public CoreAdsApi get() {
        return provideAnalytics(this.module, (CoreAdsApi) this.analytics.get());
    }
}
