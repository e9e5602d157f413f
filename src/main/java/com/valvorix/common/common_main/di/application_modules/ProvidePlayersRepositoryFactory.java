package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePlayersRepositoryFactory implements Factory<PlayersRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;

    public ProvidePlayersRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        this.module = module;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
    }

    public static ProvidePlayersRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        return new ProvidePlayersRepositoryFactory(module, preferences, httpClient, apiClient);
    }

    public static PlayersRepository providePlayersRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreSettingsApi httpClient, CoreNetworkApi apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayersRepository(preferences, httpClient, apiClient));
    }

    @Override
    public PlayersRepository get() {
        return providePlayersRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get());
    }
}
