package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;

    public ProvideEventsRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient) {
        this.module = module;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
    }

    public static ProvideEventsRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient) {
        return new ProvideEventsRepositoryFactory(module, preferences, apiClient, httpClient);
    }

    public static EventsRepository provideEventsRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository(preferences, apiClient, httpClient));
    }

    @Override
    public EventsRepository get() {
        return provideEventsRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get());
    }
}
