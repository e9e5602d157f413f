/*
 * Supplies the DiscussionUIMapper, which the profile module builds from a ResourceManager resolved
 * from its provider at each get.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionMapperFactory implements Factory<DiscussionUIMapper> {
    private final ProfileModule module;
    private final Provider<ResourceManager> resourceManager;

    public DiscussionMapperFactory(ProfileModule module, Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.resourceManager = resourceManager;
    }

    /**
     * create just wraps the constructor.
     */
    public static DiscussionMapperFactory create(ProfileModule module, Provider<ResourceManager> resourceManager) {
        return new DiscussionMapperFactory(module, resourceManager);
    }

    public static DiscussionUIMapper provideDiscussionMapper(ProfileModule instance, ResourceManager resourceManager) {
        // The module's result passes through a Dagger null check, which throws
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionMapper(resourceManager));
    }

    @Override
    public DiscussionUIMapper get() {
        // The ResourceManager is fetched per call; this factory stores only the provider and the
        // module.
        return provideDiscussionMapper(this.module, this.resourceManager.get());
    }
}
