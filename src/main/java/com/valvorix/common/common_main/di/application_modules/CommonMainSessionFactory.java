package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainSessionFactory implements Factory<RemoteSettingsApi> {
    private final CommonMainComponent module;
    private final Provider<RemoteSettingsApi> session;

    public CommonMainSessionFactory(CommonMainComponent module, Provider<RemoteSettingsApi> session) {
        this.module = module;
        this.session = session;
    }

    public static CommonMainSessionFactory create(CommonMainComponent module, Provider<RemoteSettingsApi> session) {
        return new CommonMainSessionFactory(module, session);
    }

    public static RemoteSettingsApi provideSession(CommonMainComponent instance, RemoteSettingsApi session) {
        return Preconditions.checkNotNullFromProvides(instance.provideSession(session));
    }

    @Override
    public RemoteSettingsApi get() {
        return provideSession(this.module, (RemoteSettingsApi) this.session.get());
    }
}
