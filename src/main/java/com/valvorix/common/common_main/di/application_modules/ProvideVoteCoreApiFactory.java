/*
 * Builds VoteCoreApi via DependenciesModule.provideVoteCoreApi from CommonUtilsApi, CoreNetworkApi
 * and CoreSettingsApi providers. get() resolves them and calls the static provideVoteCoreApi,
 * which makes the module call and null-checks the result. Since a Factory is a Provider, this
 * class can be passed as the voteCoreApi argument of ProvideTagsMainFeedDependenciesFactory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideVoteCoreApiFactory implements Factory<VoteCoreApi> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    public ProvideVoteCoreApiFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static ProvideVoteCoreApiFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi) {
        return new ProvideVoteCoreApiFactory(module, commonUtilsApi, coreNetworkApi, coreSettingsApi);
    }

    public static VoteCoreApi provideVoteCoreApi(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi) {
        // A null VoteCoreApi from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideVoteCoreApi(commonUtilsApi, coreNetworkApi, coreSettingsApi));
    }

    @Override
    public VoteCoreApi get() {
        // This class caches nothing. Every get() calls the module anew, resolving utils, network
        // and settings in that order.
        return provideVoteCoreApi(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get());
    }
}
