/*
 * Supplies ProfileUpdateInteractor as a Dagger Factory. get resolves the ProfileRepository
 * Provider and passes the value with the module to the static provideProfileUpdateInteractor,
 * which rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileUpdateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUpdateInteractorFactory implements Factory<ProfileUpdateInteractor> {
    private final ProfileModule module;
    private final Provider<ProfileRepository> profileRepository;

    public ProfileUpdateInteractorFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static ProfileUpdateInteractorFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new ProfileUpdateInteractorFactory(module, profileRepository);
    }

    /**
     * Throws NullPointerException if the module returns null. Otherwise it returns the new
     * interactor that ProfileModule builds over the given repository.
     */
    public static ProfileUpdateInteractor provideProfileUpdateInteractor(ProfileModule instance, ProfileRepository profileRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileUpdateInteractor(profileRepository));
    }

    @Override
    public ProfileUpdateInteractor get() {
        // The repository Provider is asked again on every get, so whether interactors share one
        // repository depends on that Provider.
        return provideProfileUpdateInteractor(this.module, this.profileRepository.get());
    }
}
