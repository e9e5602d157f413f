/*
 * Builds the info header state mapper on top of an InfoHeaderMapper. get resolves that mapper from
 * its provider and passes it to the profile module's provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.InfoHeaderMapper;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.InfoHeaderStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoHeaderStateMapperFactory implements Factory<InfoHeaderStateMapper> {
    private final ProfileModule module;
    private final Provider<InfoHeaderMapper> infoHeaderMapper;

    public InfoHeaderStateMapperFactory(ProfileModule module, Provider<InfoHeaderMapper> infoHeaderMapper) {
        this.module = module;
        this.infoHeaderMapper = infoHeaderMapper;
    }

    public static InfoHeaderStateMapperFactory create(ProfileModule module, Provider<InfoHeaderMapper> infoHeaderMapper) {
        return new InfoHeaderStateMapperFactory(module, infoHeaderMapper);
    }

    public static InfoHeaderStateMapper provideInfoHeaderStateMapper(ProfileModule instance, InfoHeaderMapper infoHeaderMapper) {
        // If the module returns null, Preconditions throws NullPointerException, so get never
        // returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideInfoHeaderStateMapper(infoHeaderMapper));
    }

    @Override
    public InfoHeaderStateMapper get() {
        // The InfoHeaderMapper is fetched per call, so sharing between state mappers depends on
        // the provider's binding.
        return provideInfoHeaderStateMapper(this.module, this.infoHeaderMapper.get());
    }
}
