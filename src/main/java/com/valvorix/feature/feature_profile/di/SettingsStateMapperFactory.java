/*
 * Supplies SettingsStateMapper as a Dagger Factory. get resolves a SettingsMapper, which may come
 * from SettingsMapperFactory, and wraps it through the static provideSettingsStateMapper, which
 * rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.settings.mapper.SettingsMapper;
import com.valvorix.feature.feature_profile.presentation.screen.settings.mapper.SettingsStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsStateMapperFactory implements Factory<SettingsStateMapper> {
    private final ProfileModule module;
    private final Provider<SettingsMapper> settingsMapper;

    public SettingsStateMapperFactory(ProfileModule module, Provider<SettingsMapper> settingsMapper) {
        this.module = module;
        this.settingsMapper = settingsMapper;
    }

    public static SettingsStateMapperFactory create(ProfileModule module, Provider<SettingsMapper> settingsMapper) {
        return new SettingsStateMapperFactory(module, settingsMapper);
    }

    /**
     * Throws NullPointerException if the module returns null; otherwise it returns a state mapper
     * around the given SettingsMapper.
     */
    public static SettingsStateMapper provideSettingsStateMapper(ProfileModule instance, SettingsMapper settingsMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsStateMapper(settingsMapper));
    }

    @Override
    public SettingsStateMapper get() {
        // Each call resolves the mapper Provider and builds a fresh state mapper around it.
        return provideSettingsStateMapper(this.module, this.settingsMapper.get());
    }
}
