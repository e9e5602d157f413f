/*
 * Creates a NetworkSettingsUpdateInteractor from the same two inputs that
 * NetworkSettingsInteractorFactory takes, a NetworkSettingsLocalSource and a ResultHandler. It
 * routes them to the module's update-specific provide method instead.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.NetworkSettingsUpdateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSettingsUpdateInteractorFactory implements Factory<NetworkSettingsUpdateInteractor> {
    private final ProfileModule module;
    /**
     * Read and update interactors each take their own Provider. Whether both end up with one
     * shared local source depends on how that provider is scoped, not on this class.
     */
    private final Provider<NetworkSettingsLocalSource> networkSettings;
    private final Provider<ResultHandler> resultHandler;

    public NetworkSettingsUpdateInteractorFactory(ProfileModule module, Provider<NetworkSettingsLocalSource> networkSettings, Provider<ResultHandler> resultHandler) {
        this.module = module;
        this.networkSettings = networkSettings;
        this.resultHandler = resultHandler;
    }

    public static NetworkSettingsUpdateInteractorFactory create(ProfileModule module, Provider<NetworkSettingsLocalSource> networkSettings, Provider<ResultHandler> resultHandler) {
        return new NetworkSettingsUpdateInteractorFactory(module, networkSettings, resultHandler);
    }

    /**
     * The module's return value passes through Dagger's null check. A provide method that returns
     * null fails here with NullPointerException.
     */
    public static NetworkSettingsUpdateInteractor provideNetworkSettingsUpdateInteractor(ProfileModule instance, NetworkSettingsLocalSource networkSettings, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkSettingsUpdateInteractor(networkSettings, resultHandler));
    }

    @Override
    public NetworkSettingsUpdateInteractor get() {
        // Both providers are queried afresh on every call, so a new interactor may be built each
        // time unless scoping elsewhere caches it.
        return provideNetworkSettingsUpdateInteractor(this.module, this.networkSettings.get(), this.resultHandler.get());
    }
}
