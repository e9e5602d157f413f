/*
 * Supplies a PostsInteractor on each request by resolving a ProfileRepository and handing it to
 * ProfileModule.providePostsInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostsInteractorFactory implements Factory<PostsInteractor> {
    private final ProfileModule module;
    /**
     * Held as a Provider so the repository is looked up per call rather than fixed at
     * construction.
     */
    private final Provider<ProfileRepository> profileRepository;

    public PostsInteractorFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static PostsInteractorFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new PostsInteractorFactory(module, profileRepository);
    }

    public static PostsInteractor providePostsInteractor(ProfileModule instance, ProfileRepository profileRepository) {
        // A null interactor from the module becomes NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePostsInteractor(profileRepository));
    }

    @Override
    public PostsInteractor get() {
        // The provider is queried first; its result is then passed to the module.
        return providePostsInteractor(this.module, this.profileRepository.get());
    }
}
