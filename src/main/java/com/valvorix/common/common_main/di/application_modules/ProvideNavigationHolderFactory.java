/*
 * Supplies the Cicerone NavigatorHolder by calling NavigationModule.provideNavigationHolder; it
 * takes no other inputs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNavigationHolderFactory implements Factory<NavigatorHolder> {
    private final NavigationModule module;

    public ProvideNavigationHolderFactory(NavigationModule module) {
        this.module = module;
    }

    public static ProvideNavigationHolderFactory create(NavigationModule module) {
        return new ProvideNavigationHolderFactory(module);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
     */
    public static NavigatorHolder provideNavigationHolder(NavigationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNavigationHolder());
    }

    @Override
    public NavigatorHolder get() {
        // Calls the module again on every get(); this class caches nothing.
        return provideNavigationHolder(this.module);
    }
}
