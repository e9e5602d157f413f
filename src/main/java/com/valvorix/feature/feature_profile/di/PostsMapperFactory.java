/*
 * Builds a ProfilePostsUIMapper through ProfileModule.providePostsMapper, using a ResourceManager
 * fetched at request time.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.ProfilePostsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostsMapperFactory implements Factory<ProfilePostsUIMapper> {
    private final ProfileModule module;
    /**
     * NotificationsMapperFactory also takes this ResourceManager input; here it goes to the posts
     * UI mapper.
     */
    private final Provider<ResourceManager> resourceManager;

    public PostsMapperFactory(ProfileModule module, Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.resourceManager = resourceManager;
    }

    public static PostsMapperFactory create(ProfileModule module, Provider<ResourceManager> resourceManager) {
        return new PostsMapperFactory(module, resourceManager);
    }

    public static ProfilePostsUIMapper providePostsMapper(ProfileModule instance, ResourceManager resourceManager) {
        // ProfilePostsUIMapper is the type PostsStateMapperFactory takes as input. A null from the
        // module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePostsMapper(resourceManager));
    }

    @Override
    public ProfilePostsUIMapper get() {
        return providePostsMapper(this.module, this.resourceManager.get());
    }
}
