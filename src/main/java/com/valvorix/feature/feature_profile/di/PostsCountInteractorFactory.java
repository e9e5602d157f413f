/*
 * Builds a PostsCountInteractor by passing a ProfileRepository, resolved per request, to
 * ProfileModule.providePostsCountInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsCountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostsCountInteractorFactory implements Factory<PostsCountInteractor> {
    private final ProfileModule module;
    /**
     * Resolved only inside get(), so constructing this factory does not touch the repository.
     */
    private final Provider<ProfileRepository> profileRepository;

    public PostsCountInteractorFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static PostsCountInteractorFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new PostsCountInteractorFactory(module, profileRepository);
    }

    public static PostsCountInteractor providePostsCountInteractor(ProfileModule instance, ProfileRepository profileRepository) {
        // Wraps the module call with Dagger's null check, which throws NullPointerException on a
        // null result.
        return Preconditions.checkNotNullFromProvides(instance.providePostsCountInteractor(profileRepository));
    }

    @Override
    public PostsCountInteractor get() {
        // Each call may yield a new interactor; any reuse has to come from scoping outside this
        // class.
        return providePostsCountInteractor(this.module, this.profileRepository.get());
    }
}
