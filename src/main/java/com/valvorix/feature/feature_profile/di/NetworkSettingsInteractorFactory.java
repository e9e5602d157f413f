/*
 * Builds a NetworkSettingsInteractor on each get(). It first resolves a NetworkSettingsLocalSource
 * and a ResultHandler from their providers, then passes both to
 * ProfileModule.provideNetworkSettingsInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.NetworkSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSettingsInteractorFactory implements Factory<NetworkSettingsInteractor> {
    private final ProfileModule module;
    /**
     * Held as a Provider rather than a value, so the source is looked up each time get() runs, not
     * when this factory is constructed.
     */
    private final Provider<NetworkSettingsLocalSource> networkSettings;
    private final Provider<ResultHandler> resultHandler;

    public NetworkSettingsInteractorFactory(ProfileModule module, Provider<NetworkSettingsLocalSource> networkSettings, Provider<ResultHandler> resultHandler) {
        this.module = module;
        this.networkSettings = networkSettings;
        this.resultHandler = resultHandler;
    }

    public static NetworkSettingsInteractorFactory create(ProfileModule module, Provider<NetworkSettingsLocalSource> networkSettings, Provider<ResultHandler> resultHandler) {
        return new NetworkSettingsInteractorFactory(module, networkSettings, resultHandler);
    }

    /**
     * Static entry point for callers that already hold both dependencies. A null result from the
     * module raises NullPointerException instead of being returned.
     */
    public static NetworkSettingsInteractor provideNetworkSettingsInteractor(ProfileModule instance, NetworkSettingsLocalSource networkSettings, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkSettingsInteractor(networkSettings, resultHandler));
    }

    @Override
    public NetworkSettingsInteractor get() {
        // Java evaluates arguments left to right, so networkSettings is resolved before
        // resultHandler, and both before the module runs.
        return provideNetworkSettingsInteractor(this.module, this.networkSettings.get(), this.resultHandler.get());
    }
}
