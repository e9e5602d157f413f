/*
 * Supplies UserBlApi by calling DependenciesModule.provideUserBlApi with network, utils and
 * settings APIs resolved from providers. get() feeds the static provideUserBlApi, which makes the
 * module call and a null check. No instance is cached here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserBlApiFactory implements Factory<UserBlApi> {
    private final DependenciesModule module;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    public ProvideUserBlApiFactory(DependenciesModule module, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.coreNetworkApi = coreNetworkApi;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static ProvideUserBlApiFactory create(DependenciesModule module, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi) {
        return new ProvideUserBlApiFactory(module, coreNetworkApi, commonUtilsApi, coreSettingsApi);
    }

    public static UserBlApi provideUserBlApi(DependenciesModule instance, CoreNetworkApi coreNetworkApi, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi) {
        // checkNotNullFromProvides turns a null return into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserBlApi(coreNetworkApi, commonUtilsApi, coreSettingsApi));
    }

    @Override
    public UserBlApi get() {
        // CoreNetworkApi is resolved first here, unlike the teams, tournaments and vote factories,
        // because the arguments follow this module method's parameter order.
        return provideUserBlApi(this.module, this.coreNetworkApi.get(), this.commonUtilsApi.get(), this.coreSettingsApi.get());
    }
}
