/*
 * Creates a PostsSource by resolving a ProfileRepository per request and passing it to
 * ProfileModule.providePostsSource.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostsSourceFactory implements Factory<PostsSource> {
    private final ProfileModule module;
    /**
     * Looked up only when get() runs, never in the constructor.
     */
    private final Provider<ProfileRepository> profileRepository;

    public PostsSourceFactory(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        this.module = module;
        this.profileRepository = profileRepository;
    }

    public static PostsSourceFactory create(ProfileModule module, Provider<ProfileRepository> profileRepository) {
        return new PostsSourceFactory(module, profileRepository);
    }

    public static PostsSource providePostsSource(ProfileModule instance, ProfileRepository profileRepository) {
        // Dagger's null check stops a null PostsSource from reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.providePostsSource(profileRepository));
    }

    @Override
    public PostsSource get() {
        // Repository resolution and module construction both repeat on every call.
        return providePostsSource(this.module, this.profileRepository.get());
    }
}
