/*
 * Creates the CoreNetworkApi by passing settings, a NetworkInterceptor, an Android Context and
 * common utilities to DependenciesModule.provideCoreNetworkApi. get reads the four providers, and
 * the static helper calls the module and throws NullPointerException on a null result. Every get
 * call repeats the module call.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_network.interceptor.NetworkInterceptor;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCoreNetworkApiFactory implements Factory<CoreNetworkApi> {
    private final DependenciesModule module;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    /**
     * The interceptor comes through its own Provider, so the instance that reaches the network
     * layer is decided by whatever binding supplies it, not by this class.
     */
    private final Provider<NetworkInterceptor> networkInterceptor;
    private final Provider<Context> context;
    private final Provider<CommonUtilsApi> commonUtilsApi;

    public ProvideCoreNetworkApiFactory(DependenciesModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<NetworkInterceptor> networkInterceptor, Provider<Context> context, Provider<CommonUtilsApi> commonUtilsApi) {
        this.module = module;
        this.coreSettingsApi = coreSettingsApi;
        this.networkInterceptor = networkInterceptor;
        this.context = context;
        this.commonUtilsApi = commonUtilsApi;
    }

    public static ProvideCoreNetworkApiFactory create(DependenciesModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<NetworkInterceptor> networkInterceptor, Provider<Context> context, Provider<CommonUtilsApi> commonUtilsApi) {
        return new ProvideCoreNetworkApiFactory(module, coreSettingsApi, networkInterceptor, context, commonUtilsApi);
    }

    public static CoreNetworkApi provideCoreNetworkApi(DependenciesModule instance, CoreSettingsApi coreSettingsApi, NetworkInterceptor networkInterceptor, Context context, CommonUtilsApi commonUtilsApi) {
        // A null network API from the module throws here rather than reaching code that depends on
        // it.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreNetworkApi(coreSettingsApi, networkInterceptor, context, commonUtilsApi));
    }

    @Override
    public CoreNetworkApi get() {
        // The settings provider is resolved before the interceptor, context and utilities. A
        // failure in any one of them leaves the remaining ones unresolved.
        return provideCoreNetworkApi(this.module, this.coreSettingsApi.get(), this.networkInterceptor.get(), this.context.get(), this.commonUtilsApi.get());
    }
}
