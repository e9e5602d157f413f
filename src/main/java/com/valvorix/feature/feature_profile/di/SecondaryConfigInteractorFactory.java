/*
 * Supplies SecondaryConfigInteractor as a Dagger Factory. It holds Providers for a String and a
 * SettingsRepository. get resolves both and passes them, in that order, with the module to the
 * static provideSecondaryConfigInteractor, which rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.SettingsRepository;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SecondaryConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondaryConfigInteractorFactory implements Factory<SecondaryConfigInteractor> {
    private final ProfileModule module;
    /**
     * A plain String Provider; whatever it yields on each get becomes the interactor's config
     * argument.
     */
    private final Provider<String> secondaryConfigString;
    private final Provider<SettingsRepository> settingsRepository;

    public SecondaryConfigInteractorFactory(ProfileModule module, Provider<String> secondaryConfigString, Provider<SettingsRepository> settingsRepository) {
        this.module = module;
        this.secondaryConfigString = secondaryConfigString;
        this.settingsRepository = settingsRepository;
    }

    public static SecondaryConfigInteractorFactory create(ProfileModule module, Provider<String> secondaryConfigString, Provider<SettingsRepository> settingsRepository) {
        return new SecondaryConfigInteractorFactory(module, secondaryConfigString, settingsRepository);
    }

    /**
     * Argument order is String first, then repository, matching
     * ProfileModule.provideSecondaryConfigInteractor. A null result throws NullPointerException.
     */
    public static SecondaryConfigInteractor provideSecondaryConfigInteractor(ProfileModule instance, String secondaryConfigString, SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideSecondaryConfigInteractor(secondaryConfigString, settingsRepository));
    }

    @Override
    public SecondaryConfigInteractor get() {
        // The String is re-read from its Provider on each get, so a changed value only reaches
        // interactors built afterwards.
        return provideSecondaryConfigInteractor(this.module, this.secondaryConfigString.get(), this.settingsRepository.get());
    }
}
