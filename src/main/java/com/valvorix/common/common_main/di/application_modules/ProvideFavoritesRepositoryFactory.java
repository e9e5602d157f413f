package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;

    public ProvideFavoritesRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient) {
        this.module = module;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
    }

    public static ProvideFavoritesRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient) {
        return new ProvideFavoritesRepositoryFactory(module, preferences, apiClient, httpClient);
    }

    public static FavoritesRepository provideFavoritesRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository(preferences, apiClient, httpClient));
    }

    @Override
    public FavoritesRepository get() {
        return provideFavoritesRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get());
    }
}
