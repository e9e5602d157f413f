/*
 * Produces CoreAdsApi for injection. It takes a CoreAdsApi from its provider, routes it through
 * the component's provideCoreAdsApi and returns the result after a null check. create and the
 * static provideCoreAdsApi offer the same steps without calling get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_ads.di.CoreAdsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainCoreAdsApiFactory implements Factory<CoreAdsApi> {
    private final CommonMainComponent module;
    private final Provider<CoreAdsApi> coreAdsApi;

    public CommonMainCoreAdsApiFactory(CommonMainComponent module, Provider<CoreAdsApi> coreAdsApi) {
        this.module = module;
        this.coreAdsApi = coreAdsApi;
    }

    public static CommonMainCoreAdsApiFactory create(CommonMainComponent module, Provider<CoreAdsApi> coreAdsApi) {
        return new CommonMainCoreAdsApiFactory(module, coreAdsApi);
    }

    public static CoreAdsApi provideCoreAdsApi(CommonMainComponent instance, CoreAdsApi coreAdsApi) {
        // A null result from provideCoreAdsApi ends in a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreAdsApi(coreAdsApi));
    }

    @Override
    public CoreAdsApi get() {
        return provideCoreAdsApi(this.module, this.coreAdsApi.get());
    }
}
