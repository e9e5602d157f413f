/*
 * Makes ProfileRepository injectable by taking the profileRepository provider's value on each
 * get(), passing it through BindingsModule.bindProfileRepository, which returns its argument, and
 * checking the result is not null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.profile.domain.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindProfileRepositoryFactory implements Factory<ProfileRepository> {
    private final BindingsModule module;
    /**
     * Source of every repository this factory returns; the factory adds no caching of its own.
     */
    private final Provider<ProfileRepository> profileRepository;

    public BindProfileRepositoryFactory(BindingsModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static BindProfileRepositoryFactory create(BindingsModule module, Provider<ProfileRepository> profileRepository) {
        return new BindProfileRepositoryFactory(module, profileRepository);
    }

    public static ProfileRepository bindProfileRepository(BindingsModule instance, ProfileRepository profileRepository) {
        // A null from the module method ends here in NullPointerException rather than being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.bindProfileRepository(profileRepository));
    }

    @Override
    public ProfileRepository get() {
        return bindProfileRepository(this.module, this.profileRepository.get());
    }
}
