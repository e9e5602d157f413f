/*
 * Supplies SignInOptions for Dagger by calling AuthClientModule.provideAuthOptions, which needs no
 * other dependency, so this factory sits at the start of the options, client and auth-manager
 * chain.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.stubs.signin.SignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAuthOptionsFactory implements Factory<SignInOptions> {
    private final AuthClientModule module;

    public ProvideAuthOptionsFactory(AuthClientModule module) {
        this.module = module;
    }

    public static ProvideAuthOptionsFactory create(AuthClientModule module) {
        return new ProvideAuthOptionsFactory(module);
    }

    public static SignInOptions provideAuthOptions(AuthClientModule instance) {
        // A null return from the module raises NullPointerException rather than reaching the
        // client factory.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthOptions());
    }

    @Override
    public SignInOptions get() {
        return provideAuthOptions(this.module);
    }
}
