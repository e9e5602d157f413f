/*
 * Produces RemoteSettingsApi for injection. get() takes the value from the remoteSettingsApi
 * provider, passes it to the component's provideRemoteSettingsApi and returns the null-checked
 * result. The static methods let callers make the factory or perform the checked call directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainRemoteSettingsApiFactory implements Factory<RemoteSettingsApi> {
    private final CommonMainComponent module;
    private final Provider<RemoteSettingsApi> remoteSettingsApi;

    public CommonMainRemoteSettingsApiFactory(CommonMainComponent module, Provider<RemoteSettingsApi> remoteSettingsApi) {
        this.module = module;
        this.remoteSettingsApi = remoteSettingsApi;
    }

    public static CommonMainRemoteSettingsApiFactory create(CommonMainComponent module, Provider<RemoteSettingsApi> remoteSettingsApi) {
        return new CommonMainRemoteSettingsApiFactory(module, remoteSettingsApi);
    }

    public static RemoteSettingsApi provideRemoteSettingsApi(CommonMainComponent instance, RemoteSettingsApi remoteSettingsApi) {
        // A null returned by the component is rejected with a NullPointerException here, so
        // callers of get() never see null.
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteSettingsApi(remoteSettingsApi));
    }

    @Override
    public RemoteSettingsApi get() {
        return provideRemoteSettingsApi(this.module, this.remoteSettingsApi.get());
    }
}
