package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_network.di.CoreNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainApiClientFactory implements Factory<CoreNetworkApi> {
    private final CommonMainComponent module;
    private final Provider<CoreNetworkApi> apiClient;

    public CommonMainApiClientFactory(CommonMainComponent module, Provider<CoreNetworkApi> apiClient) {
        this.module = module;
        this.apiClient = apiClient;
    }

    public static CommonMainApiClientFactory create(CommonMainComponent module, Provider<CoreNetworkApi> apiClient) {
        return new CommonMainApiClientFactory(module, apiClient);
    }

    public static CoreNetworkApi provideApiClient(CommonMainComponent instance, CoreNetworkApi apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiClient(apiClient));
    }

    @Override
    public CoreNetworkApi get() {
        return provideApiClient(this.module, (CoreNetworkApi) this.apiClient.get());
    }
}
