/*
 * Supplies ProfileEditInteractor instances to Dagger: get() asks the provider for a
 * ProfileRepository and hands it to the ProfileModule, whose result passes a null check. Nothing
 * is cached here, so each get() calls the module again.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileEditInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditInteractorFactory implements Factory<ProfileEditInteractor> {
    private final ProfileModule module;
    private final Provider<ProfileRepository> profileRepository;

    public ProfileEditInteractorFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static ProfileEditInteractorFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new ProfileEditInteractorFactory(module, profileRepository);
    }

    /**
     * Usable without a factory instance; a null from the module throws here instead of being
     * handed on into the graph.
     */
    public static ProfileEditInteractor provideProfileEditInteractor(ProfileModule instance, ProfileRepository profileRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileEditInteractor(profileRepository));
    }

    @Override
    public ProfileEditInteractor get() {
        return provideProfileEditInteractor(this.module, this.profileRepository.get());
    }
}
