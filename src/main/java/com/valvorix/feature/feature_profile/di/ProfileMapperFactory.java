/*
 * Supplies a ProfileMapper as a Dagger Factory. get delegates to the static provideProfileMapper,
 * which asks ProfileModule for the mapper and rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.mapper.ProfileMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileMapperFactory implements Factory<ProfileMapper> {
    private final ProfileModule module;

    public ProfileMapperFactory(ProfileModule module) {
        this.module = module;
    }

    public static ProfileMapperFactory create(ProfileModule module) {
        return new ProfileMapperFactory(module);
    }

    /**
     * Static path for callers that already hold the module; checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static ProfileMapper provideProfileMapper(ProfileModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileMapper());
    }

    @Override
    public ProfileMapper get() {
        // No caching here: every get reaches the module, which constructs a fresh ProfileMapper
        // each time.
        return provideProfileMapper(this.module);
    }
}
