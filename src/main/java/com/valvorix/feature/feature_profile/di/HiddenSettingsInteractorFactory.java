/*
 * Builds the hidden settings interactor from the profile module, a SettingsRepository and an
 * Android Context, resolving both from their providers at each get.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;
import com.valvorix.feature.feature_profile.data.repository.SettingsRepository;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiddenSettingsInteractorFactory implements Factory<HiddenSettingsInteractor> {
    private final ProfileModule module;
    private final Provider<SettingsRepository> settingsRepository;
    private final Provider<Context> context;

    /**
     * Nothing is resolved here; the constructor only keeps the module and the two providers.
     */
    public HiddenSettingsInteractorFactory(ProfileModule module, Provider<SettingsRepository> settingsRepository, Provider<Context> context) {
        this.module = module;
        this.settingsRepository = settingsRepository;
        this.context = context;
    }

    public static HiddenSettingsInteractorFactory create(ProfileModule module, Provider<SettingsRepository> settingsRepository, Provider<Context> context) {
        return new HiddenSettingsInteractorFactory(module, settingsRepository, context);
    }

    public static HiddenSettingsInteractor provideHiddenSettingsInteractor(ProfileModule instance, SettingsRepository settingsRepository, Context context) {
        // The repository comes before the context, matching the module method; a null result
        // becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideHiddenSettingsInteractor(settingsRepository, context));
    }

    @Override
    public HiddenSettingsInteractor get() {
        // Both providers are read on every call, so the Context handed over is whichever one the
        // context binding supplies at that moment.
        return provideHiddenSettingsInteractor(this.module, this.settingsRepository.get(), this.context.get());
    }
}
