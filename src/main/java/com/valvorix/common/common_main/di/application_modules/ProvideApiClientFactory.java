package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_network.interceptor.NetworkInterceptor;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideApiClientFactory implements Factory<CoreNetworkApi> {
    private final DependenciesModule module;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<NetworkInterceptor> apiConfig;
    private final Provider<Context> context;
    private final Provider<CommonUtilsApi> preferences;

    public ProvideApiClientFactory(DependenciesModule module, Provider<CoreSettingsApi> httpClient, Provider<NetworkInterceptor> apiConfig, Provider<Context> context, Provider<CommonUtilsApi> preferences) {
        this.module = module;
        this.httpClient = httpClient;
        this.apiConfig = apiConfig;
        this.context = context;
        this.preferences = preferences;
    }

    public static ProvideApiClientFactory create(DependenciesModule module, Provider<CoreSettingsApi> httpClient, Provider<NetworkInterceptor> apiConfig, Provider<Context> context, Provider<CommonUtilsApi> preferences) {
        return new ProvideApiClientFactory(module, httpClient, apiConfig, context, preferences);
    }

    public static CoreNetworkApi provideApiClient(DependenciesModule instance, CoreSettingsApi httpClient, NetworkInterceptor apiConfig, Context context, CommonUtilsApi preferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiClient(httpClient, apiConfig, context, preferences));
    }

    @Override
    public CoreNetworkApi get() {
        return provideApiClient(this.module, (CoreSettingsApi) this.httpClient.get(), (NetworkInterceptor) this.apiConfig.get(), (Context) this.context.get(), (CommonUtilsApi) this.preferences.get());
    }
}
