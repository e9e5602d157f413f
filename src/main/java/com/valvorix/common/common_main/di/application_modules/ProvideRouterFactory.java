/*
 * Supplies the navigation Router to a Dagger graph by delegating to
 * NavigationModule.provideRouter; get() goes through the static provideRouter, which wraps the
 * result in Dagger's not-null check for provides methods.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<Router> {
    private final NavigationModule module;

    public ProvideRouterFactory(NavigationModule module) {
        this.module = module;
    }

    public static ProvideRouterFactory create(NavigationModule module) {
        return new ProvideRouterFactory(module);
    }

    public static Router provideRouter(NavigationModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter());
    }

    @Override
    public Router get() {
        return provideRouter(this.module);
    }
}
