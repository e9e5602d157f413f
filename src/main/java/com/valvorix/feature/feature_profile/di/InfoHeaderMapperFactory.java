/*
 * Supplies the profile info header mapper, which the profile module builds from a ResourceManager
 * taken from its provider.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.InfoHeaderMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoHeaderMapperFactory implements Factory<InfoHeaderMapper> {
    private final ProfileModule module;
    private final Provider<ResourceManager> resourceManager;

    public InfoHeaderMapperFactory(ProfileModule module, Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.resourceManager = resourceManager;
    }

    /**
     * create and the constructor resolve nothing; they only keep the module and provider.
     */
    public static InfoHeaderMapperFactory create(ProfileModule module, Provider<ResourceManager> resourceManager) {
        return new InfoHeaderMapperFactory(module, resourceManager);
    }

    public static InfoHeaderMapper provideInfoHeaderMapper(ProfileModule instance, ResourceManager resourceManager) {
        // Wraps the module call in Dagger's null check, so a null mapper raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideInfoHeaderMapper(resourceManager));
    }

    @Override
    public InfoHeaderMapper get() {
        // Resolves the ResourceManager at each get; the factory keeps no built mapper between
        // calls.
        return provideInfoHeaderMapper(this.module, this.resourceManager.get());
    }
}
