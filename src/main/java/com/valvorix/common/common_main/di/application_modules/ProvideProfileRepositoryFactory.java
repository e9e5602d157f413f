/*
 * Produces a ProfileRepository by passing CoreNetworkApi, CommonUtilsApi and CoreSettingsApi to
 * DependenciesModule.provideProfileRepository. The Providers are stored at construction and
 * resolved once per get() call, in field order. get() delegates to the static method, which makes
 * the module call and throws on a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.profile.domain.ProfileRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
    private final DependenciesModule module;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    /**
     * The inputs are taken in network, utils, settings order, unlike the utils, settings, network
     * order used by the matches, players and reactions factories; only the module method's order
     * counts here.
     */
    public ProvideProfileRepositoryFactory(DependenciesModule module, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.coreNetworkApi = coreNetworkApi;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static ProvideProfileRepositoryFactory create(DependenciesModule module, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi) {
        return new ProvideProfileRepositoryFactory(module, coreNetworkApi, commonUtilsApi, coreSettingsApi);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null.
     */
    public static ProfileRepository provideProfileRepository(DependenciesModule instance, CoreNetworkApi coreNetworkApi, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(coreNetworkApi, commonUtilsApi, coreSettingsApi));
    }

    @Override
    public ProfileRepository get() {
        // Each call asks all three Providers again and invokes the module again; if a Provider
        // throws, the module is not reached.
        return provideProfileRepository(this.module, this.coreNetworkApi.get(), this.commonUtilsApi.get(), this.coreSettingsApi.get());
    }
}
