/*
 * Feeds CoreAuthDependencies into the graph. On each get(), the value from the
 * coreAuthDependencies provider goes through the component's provideCoreAuthDependencies, and
 * whatever comes back is null-checked and returned. The constructor only stores the component and
 * the provider, so no call is made until get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.CoreAuthDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainCoreAuthDependenciesFactory implements Factory<CoreAuthDependencies> {
    private final CommonMainComponent module;
    private final Provider<CoreAuthDependencies> coreAuthDependencies;

    public CommonMainCoreAuthDependenciesFactory(CommonMainComponent module, Provider<CoreAuthDependencies> coreAuthDependencies) {
        this.module = module;
        this.coreAuthDependencies = coreAuthDependencies;
    }

    public static CommonMainCoreAuthDependenciesFactory create(CommonMainComponent module, Provider<CoreAuthDependencies> coreAuthDependencies) {
        return new CommonMainCoreAuthDependenciesFactory(module, coreAuthDependencies);
    }

    public static CoreAuthDependencies provideCoreAuthDependencies(CommonMainComponent instance, CoreAuthDependencies coreAuthDependencies) {
        // Throws NullPointerException instead of returning null when provideCoreAuthDependencies
        // yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreAuthDependencies(coreAuthDependencies));
    }

    @Override
    public CoreAuthDependencies get() {
        // The provider is read on every call, so repeated get() calls can give different objects
        // unless the provider itself is scoped.
        return provideCoreAuthDependencies(this.module, this.coreAuthDependencies.get());
    }
}
