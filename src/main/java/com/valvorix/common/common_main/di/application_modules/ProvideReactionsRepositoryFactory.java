/*
 * Produces a ReactionsRepository by giving CommonUtilsApi, CoreSettingsApi and CoreNetworkApi to
 * DependenciesModule.provideReactionsRepository. The constructor and create() only store the
 * Providers. get() resolves them and delegates to the static provideReactionsRepository, which
 * makes the module call and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideReactionsRepositoryFactory implements Factory<ReactionsRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;

    /**
     * Stores the Providers unresolved and unchecked, so a null Provider is only noticed when get()
     * dereferences it.
     */
    public ProvideReactionsRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreNetworkApi = coreNetworkApi;
    }

    public static ProvideReactionsRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        return new ProvideReactionsRepositoryFactory(module, commonUtilsApi, coreSettingsApi, coreNetworkApi);
    }

    /**
     * The argument order is utils, settings, network, as the module method expects;
     * checkNotNullFromProvides throws NullPointerException on a null result.
     */
    public static ReactionsRepository provideReactionsRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi, CoreNetworkApi coreNetworkApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideReactionsRepository(commonUtilsApi, coreSettingsApi, coreNetworkApi));
    }

    @Override
    public ReactionsRepository get() {
        // This class holds no result between calls, so each get() resolves all three inputs again
        // and builds through the module again; a throwing Provider stops the call before the
        // module runs.
        return provideReactionsRepository(this.module, this.commonUtilsApi.get(), this.coreSettingsApi.get(), this.coreNetworkApi.get());
    }
}
