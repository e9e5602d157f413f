/*
 * Supplies a SignInClient for Dagger from AuthClientModule.provideSignOut, feeding it the
 * SignInOptions taken from the authOptions provider each time get() runs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.stubs.signin.SignInClient;
import com.valvorix.stubs.signin.SignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSignOutFactory implements Factory<SignInClient> {
    private final AuthClientModule module;
    /**
     * Resolved on every get() call, not at construction.
     */
    private final Provider<SignInOptions> authOptions;

    public ProvideSignOutFactory(AuthClientModule module, Provider<SignInOptions> authOptions) {
        this.module = module;
        this.authOptions = authOptions;
    }

    public static ProvideSignOutFactory create(AuthClientModule module, Provider<SignInOptions> authOptions) {
        return new ProvideSignOutFactory(module, authOptions);
    }

    public static SignInClient provideSignOut(AuthClientModule instance, SignInOptions authOptions) {
        // The client comes from a module method named provideSignOut. Dagger's check throws
        // NullPointerException if that method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSignOut(authOptions));
    }

    @Override
    public SignInClient get() {
        return provideSignOut(this.module, this.authOptions.get());
    }
}
