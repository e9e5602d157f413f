package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainHttpClientFactory implements Factory<CoreSettingsApi> {
    private final CommonMainComponent module;
    private final Provider<CoreSettingsApi> httpClient;

    public CommonMainHttpClientFactory(CommonMainComponent module, Provider<CoreSettingsApi> httpClient) {
        this.module = module;
        this.httpClient = httpClient;
    }

    public static CommonMainHttpClientFactory create(CommonMainComponent module, Provider<CoreSettingsApi> httpClient) {
        return new CommonMainHttpClientFactory(module, httpClient);
    }

    public static CoreSettingsApi provideHttpClient(CommonMainComponent instance, CoreSettingsApi httpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(httpClient));
    }

    @Override
    public CoreSettingsApi get() {
        return provideHttpClient(this.module, (CoreSettingsApi) this.httpClient.get());
    }
}
