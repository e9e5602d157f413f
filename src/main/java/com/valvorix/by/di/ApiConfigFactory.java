package com.valvorix.by.di;

import com.valvorix.core.core_network.interceptor.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigFactory implements Factory<NetworkInterceptor> {
    private final AppModule module;

    public ApiConfigFactory(AppModule module) {
        this.module = module;
    }

    public static ApiConfigFactory create(AppModule module) {
        return new ApiConfigFactory(module);
    }

    public static NetworkInterceptor provideApiConfig(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiConfig());
    }

    @Override
    public NetworkInterceptor get() {
        return provideApiConfig(this.module);
    }
}
