/*
 * Produces a ProfilePostsStateReducer by calling ProfileModule.providePostsStateMapper. It passes
 * in a ProfilePostsUIMapper, which the module builds from a ResourceManager.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.ProfilePostsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostsStateMapperFactory implements Factory<ProfilePostsStateReducer> {
    private final ProfileModule module;
    /**
     * Resolving through a Provider means each reducer is handed whatever UI mapper that provider
     * returns at that moment.
     */
    private final Provider<ProfilePostsUIMapper> postsMapper;

    public PostsStateMapperFactory(ProfileModule module, Provider<ProfilePostsUIMapper> postsMapper) {
        this.module = module;
        this.postsMapper = postsMapper;
    }

    public static PostsStateMapperFactory create(ProfileModule module, Provider<ProfilePostsUIMapper> postsMapper) {
        return new PostsStateMapperFactory(module, postsMapper);
    }

    public static ProfilePostsStateReducer providePostsStateMapper(ProfileModule instance, ProfilePostsUIMapper postsMapper) {
        // Returns the reducer type despite the method's mapper name. A null module result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePostsStateMapper(postsMapper));
    }

    @Override
    public ProfilePostsStateReducer get() {
        // The UI mapper is resolved before the module wraps it in a reducer.
        return providePostsStateMapper(this.module, this.postsMapper.get());
    }
}
