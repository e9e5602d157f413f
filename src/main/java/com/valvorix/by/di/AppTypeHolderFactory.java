/*
 * Supplies AppTypeHolder objects from AppModule.provideAppTypeHolder. That method takes no other
 * dependencies, so the factory holds only the module.
 */
package com.valvorix.by.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppTypeHolderFactory implements Factory<AppTypeHolder> {
    private final AppModule module;

    public AppTypeHolderFactory(AppModule module) {
        this.module = module;
    }

    public static AppTypeHolderFactory create(AppModule module) {
        return new AppTypeHolderFactory(module);
    }

    public static AppTypeHolder provideAppTypeHolder(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppTypeHolder());
    }

    @Override
    public AppTypeHolder get() {
        // Each get() builds a new holder for AppType.BY, and the static method checks that the
        // module did not return null.
        return provideAppTypeHolder(this.module);
    }
}
