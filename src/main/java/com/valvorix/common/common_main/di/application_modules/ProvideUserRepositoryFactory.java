package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserRepositoryFactory implements Factory<SubscriptionsRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<RemoteSettingsApi> session;

    public ProvideUserRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<RemoteSettingsApi> session) {
        this.module = module;
        this.preferences = preferences;
        this.session = session;
    }

    public static ProvideUserRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<RemoteSettingsApi> session) {
        return new ProvideUserRepositoryFactory(module, preferences, session);
    }

    public static SubscriptionsRepository provideUserRepository(DependenciesModule instance, CommonUtilsApi preferences, RemoteSettingsApi session) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(preferences, session));
    }

    @Override
    public SubscriptionsRepository get() {
        return provideUserRepository(this.module, (CommonUtilsApi) this.preferences.get(), (RemoteSettingsApi) this.session.get());
    }
}
