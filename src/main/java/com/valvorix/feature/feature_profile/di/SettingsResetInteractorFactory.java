/*
 * Supplies SettingsResetInteractor as a Dagger Factory. get takes a SettingsRepository from its
 * Provider and passes it with the module to the static provideSettingsResetInteractor, which
 * rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.SettingsRepository;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SettingsResetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsResetInteractorFactory implements Factory<SettingsResetInteractor> {
    private final ProfileModule module;
    private final Provider<SettingsRepository> settingsRepository;

    public SettingsResetInteractorFactory(ProfileModule module, Provider<SettingsRepository> settingsRepository) {
        this.module = module;
        this.settingsRepository = settingsRepository;
    }

    public static SettingsResetInteractorFactory create(ProfileModule module, Provider<SettingsRepository> settingsRepository) {
        return new SettingsResetInteractorFactory(module, settingsRepository);
    }

    /**
     * Takes a ready repository for callers outside the Provider path. A null from the module
     * throws NullPointerException.
     */
    public static SettingsResetInteractor provideSettingsResetInteractor(ProfileModule instance, SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsResetInteractor(settingsRepository));
    }

    @Override
    public SettingsResetInteractor get() {
        // Each get asks the repository Provider again and returns a new interactor from
        // ProfileModule.
        return provideSettingsResetInteractor(this.module, this.settingsRepository.get());
    }
}
