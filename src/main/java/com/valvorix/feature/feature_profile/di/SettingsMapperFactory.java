/*
 * Supplies SettingsMapper as a Dagger Factory. get resolves a ResourceManager and an AppTypeHolder
 * from their Providers and passes them with the module to the static provideSettingsMapper, which
 * rejects a null result. The result feeds SettingsStateMapperFactory through its Provider.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.settings.mapper.SettingsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsMapperFactory implements Factory<SettingsMapper> {
    private final ProfileModule module;
    private final Provider<ResourceManager> resourceManager;
    private final Provider<AppTypeHolder> appTypeHolder;

    public SettingsMapperFactory(ProfileModule module, Provider<ResourceManager> resourceManager, Provider<AppTypeHolder> appTypeHolder) {
        this.module = module;
        this.resourceManager = resourceManager;
        this.appTypeHolder = appTypeHolder;
    }

    public static SettingsMapperFactory create(ProfileModule module, Provider<ResourceManager> resourceManager, Provider<AppTypeHolder> appTypeHolder) {
        return new SettingsMapperFactory(module, resourceManager, appTypeHolder);
    }

    /**
     * ResourceManager comes first, then AppTypeHolder, matching
     * ProfileModule.provideSettingsMapper. A null from the module throws NullPointerException.
     */
    public static SettingsMapper provideSettingsMapper(ProfileModule instance, ResourceManager resourceManager, AppTypeHolder appTypeHolder) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsMapper(resourceManager, appTypeHolder));
    }

    @Override
    public SettingsMapper get() {
        // Builds a new mapper per call, since neither this factory nor the module keeps one.
        return provideSettingsMapper(this.module, this.resourceManager.get(), this.appTypeHolder.get());
    }
}
