/*
 * A Dagger factory for the LanguageProvider that LanguageModule provides. It stores only the
 * module and asks it anew on each get(), through the static provideLanguage method.
 */
package com.valvorix.by.di;

import com.valvorix.common.common_utils.language.LanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLanguageFactory implements Factory<LanguageProvider> {
    private final LanguageModule module;

    public ProvideLanguageFactory(LanguageModule module) {
        this.module = module;
    }

    public static ProvideLanguageFactory create(LanguageModule module) {
        return new ProvideLanguageFactory(module);
    }

    public static LanguageProvider provideLanguage(LanguageModule instance) {
        // This check turns a null from the module into an immediate error.
        return Preconditions.checkNotNullFromProvides(instance.provideLanguage());
    }

    @Override
    public LanguageProvider get() {
        return provideLanguage(this.module);
    }
}
