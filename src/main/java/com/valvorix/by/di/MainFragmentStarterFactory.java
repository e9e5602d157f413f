/*
 * A Dagger factory for the MainFragmentStarter that AppModule provides. Both get() and the static
 * provide method go back to the module on every call, so this class keeps nothing except the
 * module.
 */
package com.valvorix.by.di;

import com.valvorix.common.common_main.domain.models.MainFragmentStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentStarterFactory implements Factory<MainFragmentStarter> {
    private final AppModule module;

    public MainFragmentStarterFactory(AppModule module) {
        this.module = module;
    }

    public static MainFragmentStarterFactory create(AppModule module) {
        return new MainFragmentStarterFactory(module);
    }

    public static MainFragmentStarter provideMainFragmentStarter(AppModule instance) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null starter.
        return Preconditions.checkNotNullFromProvides(instance.provideMainFragmentStarter());
    }

    @Override
    public MainFragmentStarter get() {
        return provideMainFragmentStarter(this.module);
    }
}
