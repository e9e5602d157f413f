/*
 * Supplies ProfileInfoInteractor instances to Dagger in the same way: the module builds each one
 * from a repository drawn from the provider, and a null result is rejected.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.profile.ProfileInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInfoInteractorFactory implements Factory<ProfileInfoInteractor> {
    private final ProfileModule module;
    private final Provider<ProfileRepository> profileRepository;

    public ProfileInfoInteractorFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static ProfileInfoInteractorFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new ProfileInfoInteractorFactory(module, profileRepository);
    }

    public static ProfileInfoInteractor provideProfileInfoInteractor(ProfileModule instance, ProfileRepository profileRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileInfoInteractor(profileRepository));
    }

    @Override
    public ProfileInfoInteractor get() {
        // The repository is fetched from its provider at each call, so whether it is shared
        // depends on that provider's scope, not on this factory.
        return provideProfileInfoInteractor(this.module, this.profileRepository.get());
    }
}
