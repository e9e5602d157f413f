/*
 * A Dagger factory for the NetworkInterceptor that AppModule provides. The static create and
 * provide methods let generated code either wrap the module or ask it directly; get() just
 * forwards to the latter.
 */
package com.valvorix.by.di;

import com.valvorix.core.core_network.interceptor.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkInterceptorFactory implements Factory<NetworkInterceptor> {
    private final AppModule module;

    public NetworkInterceptorFactory(AppModule module) {
        this.module = module;
    }

    public static NetworkInterceptorFactory create(AppModule module) {
        return new NetworkInterceptorFactory(module);
    }

    public static NetworkInterceptor provideNetworkInterceptor(AppModule instance) {
        // Any null from the module fails here with Dagger's provides error.
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor());
    }

    @Override
    public NetworkInterceptor get() {
        return provideNetworkInterceptor(this.module);
    }
}
