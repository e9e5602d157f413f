/*
 * Produces a ClubInfoRepository from the utilities, settings and network APIs by delegating to
 * DependenciesModule. Each get() pulls the three providers in that order and calls
 * provideClubInfoRepository, returning its non-null result. No repository is kept between calls.
 */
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
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;

    public ProvideClubInfoRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreNetworkApi = coreNetworkApi;
    }

    public static ProvideClubInfoRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi) {
        return new ProvideClubInfoRepositoryFactory(module, commonUtilsApi, coreSettingsApi, coreNetworkApi);
    }

    /**
     * Usable directly when the three instances are already at hand. A null from the module raises
     * NullPointerException through checkNotNullFromProvides rather than reaching the caller.
     */
    public static ClubInfoRepository provideClubInfoRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi, CoreNetworkApi coreNetworkApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubInfoRepository(commonUtilsApi, coreSettingsApi, coreNetworkApi));
    }

    @Override
    public ClubInfoRepository get() {
        // The order here is utilities, settings, network. The complaints factory instead takes
        // network before settings, so each factory has to follow its own module method's parameter
        // order.
        return provideClubInfoRepository(this.module, this.commonUtilsApi.get(), this.coreSettingsApi.get(), this.coreNetworkApi.get());
    }
}
