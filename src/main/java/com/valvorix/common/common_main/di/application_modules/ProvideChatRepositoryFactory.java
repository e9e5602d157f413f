package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chat.domain.ChatRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideChatRepositoryFactory implements Factory<ChatRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;

    public ProvideChatRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient) {
        this.module = module;
        this.preferences = preferences;
        this.apiClient = apiClient;
    }

    public static ProvideChatRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient) {
        return new ProvideChatRepositoryFactory(module, preferences, apiClient);
    }

    public static ChatRepository provideChatRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreNetworkApi apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(preferences, apiClient));
    }

    @Override
    public ChatRepository get() {
        return provideChatRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get());
    }
}
