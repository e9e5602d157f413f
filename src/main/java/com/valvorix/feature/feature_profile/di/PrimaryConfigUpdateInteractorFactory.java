/*
 * Creates a PrimaryConfigUpdateInteractor from the same String and SettingsRepository inputs as
 * PrimaryConfigInteractorFactory. It routes them to the module's update-specific provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.SettingsRepository;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.PrimaryConfigUpdateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimaryConfigUpdateInteractorFactory implements Factory<PrimaryConfigUpdateInteractor> {
    private final ProfileModule module;
    /**
     * Same Provider<String> type as in the read factory, so both interactors receive the string
     * that the String provider yields at the time of each request.
     */
    private final Provider<String> configString;
    private final Provider<SettingsRepository> settingsRepository;

    public PrimaryConfigUpdateInteractorFactory(ProfileModule module, Provider<String> configString, Provider<SettingsRepository> settingsRepository) {
        this.module = module;
        this.configString = configString;
        this.settingsRepository = settingsRepository;
    }

    public static PrimaryConfigUpdateInteractorFactory create(ProfileModule module, Provider<String> configString, Provider<SettingsRepository> settingsRepository) {
        return new PrimaryConfigUpdateInteractorFactory(module, configString, settingsRepository);
    }

    public static PrimaryConfigUpdateInteractor providePrimaryConfigUpdateInteractor(ProfileModule instance, String configString, SettingsRepository settingsRepository) {
        // A null result from the module raises NullPointerException. The arguments themselves pass
        // through unchecked.
        return Preconditions.checkNotNullFromProvides(instance.providePrimaryConfigUpdateInteractor(configString, settingsRepository));
    }

    @Override
    public PrimaryConfigUpdateInteractor get() {
        // Both providers are queried on every call, so nothing is cached here and each call may
        // produce a new interactor.
        return providePrimaryConfigUpdateInteractor(this.module, this.configString.get(), this.settingsRepository.get());
    }
}
