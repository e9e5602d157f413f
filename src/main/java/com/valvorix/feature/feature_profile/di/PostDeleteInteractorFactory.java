/*
 * Produces a PostDeleteInteractor from ProfileModule, given the ProfileRepository resolved at
 * request time.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostDeleteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDeleteInteractorFactory implements Factory<PostDeleteInteractor> {
    private final ProfileModule module;
    /**
     * Six factories in this package take a Provider<ProfileRepository>: this one, the posts count,
     * posts, posts source, profile edit and profile info factories.
     */
    private final Provider<ProfileRepository> profileRepository;

    public PostDeleteInteractorFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static PostDeleteInteractorFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new PostDeleteInteractorFactory(module, profileRepository);
    }

    public static PostDeleteInteractor providePostDeleteInteractor(ProfileModule instance, ProfileRepository profileRepository) {
        // The null check means a module method returning null fails here, not later when a post
        // deletion is attempted.
        return Preconditions.checkNotNullFromProvides(instance.providePostDeleteInteractor(profileRepository));
    }

    @Override
    public PostDeleteInteractor get() {
        // The repository is fetched anew on every call.
        return providePostDeleteInteractor(this.module, this.profileRepository.get());
    }
}
