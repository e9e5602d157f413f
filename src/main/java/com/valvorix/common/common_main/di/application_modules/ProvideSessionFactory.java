package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSessionFactory implements Factory<RemoteSettingsApi> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<CoreSettingsApi> httpClient;

    public ProvideSessionFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoroutineDispatchers> dispatchers, Provider<CoreSettingsApi> httpClient) {
        this.module = module;
        this.preferences = preferences;
        this.dispatchers = dispatchers;
        this.httpClient = httpClient;
    }

    public static ProvideSessionFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoroutineDispatchers> dispatchers, Provider<CoreSettingsApi> httpClient) {
        return new ProvideSessionFactory(module, preferences, dispatchers, httpClient);
    }

    public static RemoteSettingsApi provideSession(DependenciesModule instance, CommonUtilsApi preferences, CoroutineDispatchers dispatchers, CoreSettingsApi httpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideSession(preferences, dispatchers, httpClient));
    }

    @Override
    public RemoteSettingsApi get() {
        return provideSession(this.module, (CommonUtilsApi) this.preferences.get(), (CoroutineDispatchers) this.dispatchers.get(), (CoreSettingsApi) this.httpClient.get());
    }
}
