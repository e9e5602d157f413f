/*
 * Supplies an EventsRepository by calling DependenciesModule.provideEventsRepository with common
 * utilities, the network API and the settings API. get resolves the three providers, and the
 * static helper makes the call and throws NullPointerException if the module yields null. Each get
 * call asks the module again.
 */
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
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    /**
     * Only stores references, so the network and settings APIs are not resolved until the
     * repository is first requested.
     */
    public ProvideEventsRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static ProvideEventsRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi) {
        return new ProvideEventsRepositoryFactory(module, commonUtilsApi, coreNetworkApi, coreSettingsApi);
    }

    public static EventsRepository provideEventsRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi) {
        // The null check sits between the module and every caller, including get, so no caller
        // receives a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository(commonUtilsApi, coreNetworkApi, coreSettingsApi));
    }

    @Override
    public EventsRepository get() {
        // Utilities are resolved before network and settings. If the network provider throws,
        // settings is never resolved and no repository is returned.
        return provideEventsRepository(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get());
    }
}
