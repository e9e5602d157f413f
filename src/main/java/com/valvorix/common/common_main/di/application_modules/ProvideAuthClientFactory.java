/*
 * Produces a SignInClient for Dagger by passing the SignInOptions from its provider to
 * AuthClientModule.provideAuthClient. The options are fetched again on each get(), and the
 * resulting client is the input that ProvideAuthServiceFactory takes.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.stubs.signin.SignInClient;
import com.valvorix.stubs.signin.SignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAuthClientFactory implements Factory<SignInClient> {
    private final AuthClientModule module;
    /**
     * Its SignInOptions type matches what ProvideAuthOptionsFactory produces from the same module
     * type.
     */
    private final Provider<SignInOptions> authOptions;

    public ProvideAuthClientFactory(AuthClientModule module, Provider<SignInOptions> authOptions) {
        this.module = module;
        this.authOptions = authOptions;
    }

    public static ProvideAuthClientFactory create(AuthClientModule module, Provider<SignInOptions> authOptions) {
        return new ProvideAuthClientFactory(module, authOptions);
    }

    public static SignInClient provideAuthClient(AuthClientModule instance, SignInOptions authOptions) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthClient(authOptions));
    }

    @Override
    public SignInClient get() {
        return provideAuthClient(this.module, this.authOptions.get());
    }
}
