/*
 * Supplies a LanguagesMapper on each request by calling ProfileModule.provideLanguagesMapper,
 * which needs no other dependencies.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.language.mapper.LanguagesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguagesMapperFactory implements Factory<LanguagesMapper> {
    private final ProfileModule module;

    public LanguagesMapperFactory(ProfileModule module) {
        this.module = module;
    }

    public static LanguagesMapperFactory create(ProfileModule module) {
        return new LanguagesMapperFactory(module);
    }

    /**
     * Throws NullPointerException if the module method returns null, so get() never hands out
     * null. Each call goes back to the module, and nothing is cached here.
     */
    public static LanguagesMapper provideLanguagesMapper(ProfileModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLanguagesMapper());
    }

    @Override
    public LanguagesMapper get() {
        return provideLanguagesMapper(this.module);
    }
}
