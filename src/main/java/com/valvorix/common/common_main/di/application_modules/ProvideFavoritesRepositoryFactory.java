/*
 * Supplies a FavoritesRepository through DependenciesModule.provideFavoritesRepository. It uses
 * the same three inputs, in the same order, as the events repository factory: common utilities,
 * network API, settings API. get resolves them, and the static helper calls the module and rejects
 * null. Nothing is cached.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    /**
     * Keeps references only; construction resolves none of the three providers.
     */
    public ProvideFavoritesRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static ProvideFavoritesRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi) {
        return new ProvideFavoritesRepositoryFactory(module, commonUtilsApi, coreNetworkApi, coreSettingsApi);
    }

    public static FavoritesRepository provideFavoritesRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi) {
        // Rejects a null repository with NullPointerException, so a caller of get never receives
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository(commonUtilsApi, coreNetworkApi, coreSettingsApi));
    }

    @Override
    public FavoritesRepository get() {
        // Each call resolves all three providers again and repeats the module call. Any reuse of a
        // single repository instance has to come from outside this class.
        return provideFavoritesRepository(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get());
    }
}
