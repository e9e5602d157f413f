/*
 * Builds a ChatRepository on demand by handing the shared DependenciesModule a CommonUtilsApi and
 * a CoreNetworkApi. The factory only stores the module and two providers. Each get() pulls current
 * values from both providers and routes them through the static provideChatRepository, which calls
 * the module and refuses a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chat.domain.ChatRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideChatRepositoryFactory implements Factory<ChatRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;

    public ProvideChatRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
    }

    public static ProvideChatRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        return new ProvideChatRepositoryFactory(module, commonUtilsApi, coreNetworkApi);
    }

    /**
     * Lets a caller that already holds both instances skip the providers.
     * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
     * null, so no null ever reaches the caller.
     */
    public static ChatRepository provideChatRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(commonUtilsApi, coreNetworkApi));
    }

    @Override
    public ChatRepository get() {
        return provideChatRepository(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get());
    }
}
