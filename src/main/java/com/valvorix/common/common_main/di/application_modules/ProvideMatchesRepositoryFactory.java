package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.domain.MatchesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMatchesRepositoryFactory implements Factory<MatchesRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;

    public ProvideMatchesRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        this.module = module;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
    }

    public static ProvideMatchesRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        return new ProvideMatchesRepositoryFactory(module, preferences, httpClient, apiClient);
    }

    public static MatchesRepository provideMatchesRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreSettingsApi httpClient, CoreNetworkApi apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchesRepository(preferences, httpClient, apiClient));
    }

    @Override
    public MatchesRepository get() {
        return provideMatchesRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get());
    }
}
