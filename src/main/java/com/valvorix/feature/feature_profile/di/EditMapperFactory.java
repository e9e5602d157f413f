/*
 * Builds the EditMapper from the profile module alone, with no dependencies, so get just calls the
 * module's provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.EditMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMapperFactory implements Factory<EditMapper> {
    private final ProfileModule module;

    public EditMapperFactory(ProfileModule module) {
        this.module = module;
    }

    public static EditMapperFactory create(ProfileModule module) {
        return new EditMapperFactory(module);
    }

    public static EditMapper provideEditMapper(ProfileModule instance) {
        // Dagger's null check turns a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideEditMapper());
    }

    @Override
    public EditMapper get() {
        return provideEditMapper(this.module);
    }
}
