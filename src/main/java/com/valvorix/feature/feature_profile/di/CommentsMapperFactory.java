/*
 * Supplies the profile comments mapper, giving the profile module a ResourceManager taken from its
 * provider.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.CommentsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsMapperFactory implements Factory<CommentsMapper> {
    private final ProfileModule module;
    private final Provider<ResourceManager> resourceManager;

    public CommentsMapperFactory(ProfileModule module, Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.resourceManager = resourceManager;
    }

    /**
     * create and the constructor do the same thing; neither resolves the provider, which happens
     * only when get runs.
     */
    public static CommentsMapperFactory create(ProfileModule module, Provider<ResourceManager> resourceManager) {
        return new CommentsMapperFactory(module, resourceManager);
    }

    public static CommentsMapper provideCommentsMapper(ProfileModule instance, ResourceManager resourceManager) {
        // A module method that returns null fails here with a NullPointerException instead of
        // passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideCommentsMapper(resourceManager));
    }

    @Override
    public CommentsMapper get() {
        return provideCommentsMapper(this.module, this.resourceManager.get());
    }
}
