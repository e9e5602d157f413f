/*
 * Builds an AccountInteractor by resolving a ProfileRepository from its provider and handing it to
 * the profile module's provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.account.AccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInteractorFactory implements Factory<AccountInteractor> {
    private final ProfileModule module;
    private final Provider<ProfileRepository> profileRepository;

    public AccountInteractorFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static AccountInteractorFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new AccountInteractorFactory(module, profileRepository);
    }

    /**
     * The static entry lets callers build the interactor from ready instances. Dagger's
     * Preconditions throws a NullPointerException if the module returns null.
     */
    public static AccountInteractor provideAccountInteractor(ProfileModule instance, ProfileRepository profileRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountInteractor(profileRepository));
    }

    @Override
    public AccountInteractor get() {
        // The repository provider is asked on every call, so whether instances are shared depends
        // on its binding, not on this factory.
        return provideAccountInteractor(this.module, this.profileRepository.get());
    }
}
