/*
 * Creates a ClubPostsRepository by passing utilities, settings and network APIs to
 * DependenciesModule. The factory holds the module and three providers set at construction. Every
 * get() resolves those providers afresh and calls the static provideClubPostsRepository, which
 * invokes the module and rejects null. Nothing is remembered between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.clubs.domain.ClubPostsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideClubPostsRepositoryFactory implements Factory<ClubPostsRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;

    public ProvideClubPostsRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreNetworkApi = coreNetworkApi;
    }

    public static ProvideClubPostsRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        return new ProvideClubPostsRepositoryFactory(module, commonUtilsApi, coreSettingsApi, coreNetworkApi);
    }

    /**
     * Direct route for callers with concrete instances. The module's result passes through
     * checkNotNullFromProvides, so a null becomes a NullPointerException here rather than a null
     * repository downstream.
     */
    public static ClubPostsRepository provideClubPostsRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi, CoreNetworkApi coreNetworkApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubPostsRepository(commonUtilsApi, coreSettingsApi, coreNetworkApi));
    }

    @Override
    public ClubPostsRepository get() {
        // Resolution order is utilities, then settings, then network. If the settings provider
        // throws, the network provider is never asked and no repository is built.
        return provideClubPostsRepository(this.module, this.commonUtilsApi.get(), this.coreSettingsApi.get(), this.coreNetworkApi.get());
    }
}
