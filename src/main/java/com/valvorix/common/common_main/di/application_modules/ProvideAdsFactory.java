package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAdsFactory implements Factory<AdsBlApi> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<Context> context;

    public ProvideAdsFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreAdsApi> analytics, Provider<CoreSettingsApi> httpClient, Provider<Context> context) {
        this.module = module;
        this.preferences = preferences;
        this.analytics = analytics;
        this.httpClient = httpClient;
        this.context = context;
    }

    public static ProvideAdsFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreAdsApi> analytics, Provider<CoreSettingsApi> httpClient, Provider<Context> context) {
        return new ProvideAdsFactory(module, preferences, analytics, httpClient, context);
    }

    public static AdsBlApi provideAds(DependenciesModule instance, CommonUtilsApi preferences, CoreAdsApi analytics, CoreSettingsApi httpClient, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAds(preferences, analytics, httpClient, context));
    }

    @Override
    public AdsBlApi get() {
        return provideAds(this.module, (CommonUtilsApi) this.preferences.get(), (CoreAdsApi) this.analytics.get(), (CoreSettingsApi) this.httpClient.get(), (Context) this.context.get());
    }
}
