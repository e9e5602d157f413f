/*
 * Builds a StandingsRepository for Dagger by fetching the utilities, settings and network APIs
 * from their providers and passing them to DependenciesModule.provideStandingsRepository. The
 * factory caches no result, so each get() call reads all three providers anew and asks the module
 * for a repository again. The static method lets callers that already hold the instances bypass
 * the providers.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.standings.domain.StandingsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStandingsRepositoryFactory implements Factory<StandingsRepository> {
    /**
     * Module whose provideStandingsRepository does the actual construction; the same instance
     * serves every get() call.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;

    public ProvideStandingsRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreNetworkApi = coreNetworkApi;
    }

    public static ProvideStandingsRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        return new ProvideStandingsRepositoryFactory(module, commonUtilsApi, coreSettingsApi, coreNetworkApi);
    }

    public static StandingsRepository provideStandingsRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi, CoreNetworkApi coreNetworkApi) {
        // Dagger's check turns a null result from the module into a NullPointerException rather
        // than letting null reach consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideStandingsRepository(commonUtilsApi, coreSettingsApi, coreNetworkApi));
    }

    @Override
    public StandingsRepository get() {
        return provideStandingsRepository(this.module, this.commonUtilsApi.get(), this.coreSettingsApi.get(), this.coreNetworkApi.get());
    }
}
