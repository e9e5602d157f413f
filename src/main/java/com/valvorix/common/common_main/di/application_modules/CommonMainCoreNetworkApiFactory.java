/*
 * Provides CoreNetworkApi by reading one from its provider and passing it through the component's
 * provideCoreNetworkApi. The result is null-checked before get() returns it. The static create and
 * provideCoreNetworkApi give the same path to code that builds factories or already holds both
 * values.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_network.di.CoreNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainCoreNetworkApiFactory implements Factory<CoreNetworkApi> {
    private final CommonMainComponent module;
    private final Provider<CoreNetworkApi> coreNetworkApi;

    public CommonMainCoreNetworkApiFactory(CommonMainComponent module, Provider<CoreNetworkApi> coreNetworkApi) {
        this.module = module;
        this.coreNetworkApi = coreNetworkApi;
    }

    public static CommonMainCoreNetworkApiFactory create(CommonMainComponent module, Provider<CoreNetworkApi> coreNetworkApi) {
        return new CommonMainCoreNetworkApiFactory(module, coreNetworkApi);
    }

    public static CoreNetworkApi provideCoreNetworkApi(CommonMainComponent instance, CoreNetworkApi coreNetworkApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoreNetworkApi(coreNetworkApi));
    }

    @Override
    public CoreNetworkApi get() {
        // Each call re-reads the provider and repeats the component call, and nothing is kept in
        // the factory.
        return provideCoreNetworkApi(this.module, this.coreNetworkApi.get());
    }
}
