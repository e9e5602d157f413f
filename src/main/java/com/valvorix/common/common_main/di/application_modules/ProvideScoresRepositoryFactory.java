package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.scores.domain.ScoresRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideScoresRepositoryFactory implements Factory<ScoresRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;

    public ProvideScoresRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        this.module = module;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
    }

    public static ProvideScoresRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        return new ProvideScoresRepositoryFactory(module, preferences, httpClient, apiClient);
    }

    public static ScoresRepository provideScoresRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreSettingsApi httpClient, CoreNetworkApi apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideScoresRepository(preferences, httpClient, apiClient));
    }

    @Override
    public ScoresRepository get() {
        return provideScoresRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get());
    }
}
