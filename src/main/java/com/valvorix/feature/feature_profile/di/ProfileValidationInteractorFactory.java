/*
 * Supplies ProfileValidationInteractor as a Dagger Factory. get pulls a ProfileRepository from its
 * Provider and passes it, with the module, to the static provideProfileValidationInteractor, which
 * rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileValidationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileValidationInteractorFactory implements Factory<ProfileValidationInteractor> {
    private final ProfileModule module;
    private final Provider<ProfileRepository> profileRepository;

    public ProfileValidationInteractorFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static ProfileValidationInteractorFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new ProfileValidationInteractorFactory(module, profileRepository);
    }

    /**
     * For callers holding a repository already. A null from the module throws NullPointerException
     * instead of being returned.
     */
    public static ProfileValidationInteractor provideProfileValidationInteractor(ProfileModule instance, ProfileRepository profileRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileValidationInteractor(profileRepository));
    }

    @Override
    public ProfileValidationInteractor get() {
        // Every get resolves the repository Provider and builds a fresh interactor, because
        // ProfileModule constructs one per call.
        return provideProfileValidationInteractor(this.module, this.profileRepository.get());
    }
}
