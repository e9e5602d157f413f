/*
 * Produces a SubscriptionsRepository through DependenciesModule.provideUserRepository, which needs
 * only CommonUtilsApi and RemoteSettingsApi. get() resolves both providers and calls the static
 * provideUserRepository, where the result is null-checked. Nothing is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserRepositoryFactory implements Factory<SubscriptionsRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    /**
     * This binding takes its settings from RemoteSettingsApi rather than CoreSettingsApi.
     */
    private final Provider<RemoteSettingsApi> remoteSettingsApi;

    public ProvideUserRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<RemoteSettingsApi> remoteSettingsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.remoteSettingsApi = remoteSettingsApi;
    }

    public static ProvideUserRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<RemoteSettingsApi> remoteSettingsApi) {
        return new ProvideUserRepositoryFactory(module, commonUtilsApi, remoteSettingsApi);
    }

    public static SubscriptionsRepository provideUserRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, RemoteSettingsApi remoteSettingsApi) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(commonUtilsApi, remoteSettingsApi));
    }

    @Override
    public SubscriptionsRepository get() {
        // commonUtilsApi is resolved before remoteSettingsApi, once each per call.
        return provideUserRepository(this.module, this.commonUtilsApi.get(), this.remoteSettingsApi.get());
    }
}
