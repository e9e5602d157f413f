/*
 * Creates the edit screen's state mapper by passing an EditMapper, resolved from its provider, to
 * the profile module.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.EditMapper;
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.EditStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditStateMapperFactory implements Factory<EditStateMapper> {
    private final ProfileModule module;
    private final Provider<EditMapper> editMapper;

    public EditStateMapperFactory(ProfileModule module, Provider<EditMapper> editMapper) {
        this.module = module;
        this.editMapper = editMapper;
    }

    /**
     * create only stores the module and provider through the constructor.
     */
    public static EditStateMapperFactory create(ProfileModule module, Provider<EditMapper> editMapper) {
        return new EditStateMapperFactory(module, editMapper);
    }

    public static EditStateMapper provideEditStateMapper(ProfileModule instance, EditMapper editMapper) {
        // A null returned by the module throws NullPointerException instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.provideEditStateMapper(editMapper));
    }

    @Override
    public EditStateMapper get() {
        // The EditMapper is requested from the provider every time get runs.
        return provideEditStateMapper(this.module, this.editMapper.get());
    }
}
