/*
 * Supplies SettingsInteractor as a Dagger Factory over three Providers: content subscriptions,
 * SettingsRepository and DispatcherProvider. get resolves them in that order and passes the values
 * with the module to the static provideSettingsInteractor, which rejects a null result. Because
 * SettingsRepository itself also takes a DispatcherProvider, the dispatcher binding is reached
 * twice when building one interactor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_content_subscriptions.domain.interactor.SubscribeInteractor;
import com.valvorix.feature.feature_profile.data.repository.SettingsRepository;
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInteractorFactory implements Factory<SettingsInteractor> {
    private final ProfileModule module;
    private final Provider<SubscribeInteractor> contentSubscriptions;
    private final Provider<SettingsRepository> settingsRepository;
    private final Provider<DispatcherProvider> coroutines;

    public SettingsInteractorFactory(ProfileModule module, Provider<SubscribeInteractor> contentSubscriptions, Provider<SettingsRepository> settingsRepository, Provider<DispatcherProvider> coroutines) {
        this.module = module;
        this.contentSubscriptions = contentSubscriptions;
        this.settingsRepository = settingsRepository;
        this.coroutines = coroutines;
    }

    public static SettingsInteractorFactory create(ProfileModule module, Provider<SubscribeInteractor> contentSubscriptions, Provider<SettingsRepository> settingsRepository, Provider<DispatcherProvider> coroutines) {
        return new SettingsInteractorFactory(module, contentSubscriptions, settingsRepository, coroutines);
    }

    /**
     * For callers that already hold the three values. The order must match
     * ProfileModule.provideSettingsInteractor, and a null result throws NullPointerException.
     */
    public static SettingsInteractor provideSettingsInteractor(ProfileModule instance, SubscribeInteractor contentSubscriptions, SettingsRepository settingsRepository, DispatcherProvider coroutines) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsInteractor(contentSubscriptions, settingsRepository, coroutines));
    }

    @Override
    public SettingsInteractor get() {
        // Resolving settingsRepository here runs that Provider's whole chain, so a failure
        // building the repository surfaces from this get.
        return provideSettingsInteractor(this.module, this.contentSubscriptions.get(), this.settingsRepository.get(), this.coroutines.get());
    }
}
