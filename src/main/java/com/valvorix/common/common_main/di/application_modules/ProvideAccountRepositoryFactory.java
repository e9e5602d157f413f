package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountRepositoryFactory implements Factory<UserBlApi> {
    private final DependenciesModule module;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;

    public ProvideAccountRepositoryFactory(DependenciesModule module, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient) {
        this.module = module;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.httpClient = httpClient;
    }

    public static ProvideAccountRepositoryFactory create(DependenciesModule module, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient) {
        return new ProvideAccountRepositoryFactory(module, apiClient, preferences, httpClient);
    }

    public static UserBlApi provideAccountRepository(DependenciesModule instance, CoreNetworkApi apiClient, CommonUtilsApi preferences, CoreSettingsApi httpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(apiClient, preferences, httpClient));
    }

    @Override
    public UserBlApi get() {
        return provideAccountRepository(this.module, (CoreNetworkApi) this.apiClient.get(), (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get());
    }
}
