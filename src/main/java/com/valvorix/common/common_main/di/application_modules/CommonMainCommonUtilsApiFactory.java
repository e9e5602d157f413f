/*
 * Supplies CommonUtilsApi through CommonMainComponent: get() reads the commonUtilsApi provider,
 * forwards the value to provideCommonUtilsApi, and returns the same object after a null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainCommonUtilsApiFactory implements Factory<CommonUtilsApi> {
    private final CommonMainComponent module;
    /**
     * No caching: one provider call per get().
     */
    private final Provider<CommonUtilsApi> commonUtilsApi;

    public CommonMainCommonUtilsApiFactory(CommonMainComponent module, Provider<CommonUtilsApi> commonUtilsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
    }

    /**
     * Stores its two arguments and calls neither; the provider runs first on get().
     */
    public static CommonMainCommonUtilsApiFactory create(CommonMainComponent module, Provider<CommonUtilsApi> commonUtilsApi) {
        return new CommonMainCommonUtilsApiFactory(module, commonUtilsApi);
    }

    public static CommonUtilsApi provideCommonUtilsApi(CommonMainComponent instance, CommonUtilsApi commonUtilsApi) {
        // checkNotNullFromProvides throws NullPointerException if the component method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideCommonUtilsApi(commonUtilsApi));
    }

    @Override
    public CommonUtilsApi get() {
        return provideCommonUtilsApi(this.module, this.commonUtilsApi.get());
    }
}
