package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.clubs.domain.ClubInfoRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideClubInfoRepositoryFactory implements Factory<ClubInfoRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;

    public ProvideClubInfoRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        this.module = module;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
    }

    public static ProvideClubInfoRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient) {
        return new ProvideClubInfoRepositoryFactory(module, preferences, httpClient, apiClient);
    }

    public static ClubInfoRepository provideClubInfoRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreSettingsApi httpClient, CoreNetworkApi apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubInfoRepository(preferences, httpClient, apiClient));
    }

    @Override
    public ClubInfoRepository get() {
        return provideClubInfoRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get());
    }
}
