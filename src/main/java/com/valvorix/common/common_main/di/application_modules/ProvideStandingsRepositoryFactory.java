package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.standings.domain.StandingsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStandingsRepositoryFactory implements Factory<StandingsRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;

    public ProvideStandingsRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        this.module = module;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
    }

    public static ProvideStandingsRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        return new ProvideStandingsRepositoryFactory(module, preferences, httpClient, apiClient);
    }

    public static StandingsRepository provideStandingsRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreSettingsApi httpClient, CoreNetworkApi apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideStandingsRepository(preferences, httpClient, apiClient));
    }

    @Override
    public StandingsRepository get() {
        return provideStandingsRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get());
    }
}
