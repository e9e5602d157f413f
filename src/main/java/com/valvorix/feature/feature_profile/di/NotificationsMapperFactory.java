/*
 * Produces a NotificationsMapper by passing ProfileModule the ResourceManager that is resolved at
 * request time.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.mapper.NotificationsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsMapperFactory implements Factory<NotificationsMapper> {
    private final ProfileModule module;
    /**
     * NotificationsMapper, the type built here, is the input that NotificationsStateMapperFactory
     * takes through its own Provider.
     */
    private final Provider<ResourceManager> resourceManager;

    public NotificationsMapperFactory(ProfileModule module, Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.resourceManager = resourceManager;
    }

    public static NotificationsMapperFactory create(ProfileModule module, Provider<ResourceManager> resourceManager) {
        return new NotificationsMapperFactory(module, resourceManager);
    }

    /**
     * A null from the module becomes a NullPointerException here rather than a null mapper further
     * down.
     */
    public static NotificationsMapper provideNotificationsMapper(ProfileModule instance, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationsMapper(resourceManager));
    }

    @Override
    public NotificationsMapper get() {
        // The ResourceManager is fetched from its provider on every call, just before the module
        // builds the mapper.
        return provideNotificationsMapper(this.module, this.resourceManager.get());
    }
}
