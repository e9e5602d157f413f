/*
 * Supplies AdsBlApi to Dagger by calling DependenciesModule.provideAds with four dependencies
 * taken from providers. The constructor only stores the module and the providers. get() pulls a
 * value from each provider at call time and passes the values to the static provideAds, which
 * rejects a null result. No instance is cached here, so every get() calls the module again.
 */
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
    /**
     * Providers are read lazily in get(), so the factory can be built before these dependencies
     * exist.
     */
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<Context> context;

    public ProvideAdsFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreAdsApi> coreAdsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<Context> context) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreAdsApi = coreAdsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.context = context;
    }

    public static ProvideAdsFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreAdsApi> coreAdsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<Context> context) {
        return new ProvideAdsFactory(module, commonUtilsApi, coreAdsApi, coreSettingsApi, context);
    }

    public static AdsBlApi provideAds(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreAdsApi coreAdsApi, CoreSettingsApi coreSettingsApi, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // instead of passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideAds(commonUtilsApi, coreAdsApi, coreSettingsApi, context));
    }

    @Override
    public AdsBlApi get() {
        return provideAds(this.module, this.commonUtilsApi.get(), this.coreAdsApi.get(), this.coreSettingsApi.get(), this.context.get());
    }
}
