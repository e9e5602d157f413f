/*
 * Builds a PrimaryConfigInteractor from a plain String and a SettingsRepository, both resolved at
 * request time, through ProfileModule.providePrimaryConfigInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.SettingsRepository;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.PrimaryConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimaryConfigInteractorFactory implements Factory<PrimaryConfigInteractor> {
    private final ProfileModule module;
    /**
     * A bare String binding, so only its type and this field's name mark which string it is. Its
     * value reaches the module without any check in this class.
     */
    private final Provider<String> configString;
    private final Provider<SettingsRepository> settingsRepository;

    public PrimaryConfigInteractorFactory(ProfileModule module, Provider<String> configString, Provider<SettingsRepository> settingsRepository) {
        this.module = module;
        this.configString = configString;
        this.settingsRepository = settingsRepository;
    }

    public static PrimaryConfigInteractorFactory create(ProfileModule module, Provider<String> configString, Provider<SettingsRepository> settingsRepository) {
        return new PrimaryConfigInteractorFactory(module, configString, settingsRepository);
    }

    /**
     * Only the module's return value is null-checked; configString and settingsRepository are
     * forwarded exactly as received.
     */
    public static PrimaryConfigInteractor providePrimaryConfigInteractor(ProfileModule instance, String configString, SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.providePrimaryConfigInteractor(configString, settingsRepository));
    }

    @Override
    public PrimaryConfigInteractor get() {
        // configString is resolved before settingsRepository, following left-to-right argument
        // evaluation.
        return providePrimaryConfigInteractor(this.module, this.configString.get(), this.settingsRepository.get());
    }
}
