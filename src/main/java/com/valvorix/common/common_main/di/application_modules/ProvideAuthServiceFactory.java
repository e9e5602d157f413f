/*
 * Turns a SignInClient into a GoogleAuthManager for Dagger via
 * AuthClientModule.provideAuthService. get() fetches the client from its provider on every call
 * and hands it to the static provideAuthService, so each call reaches the module again and this
 * class keeps nothing.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager;
import com.valvorix.stubs.signin.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAuthServiceFactory implements Factory<GoogleAuthManager> {
    private final AuthClientModule module;
    private final Provider<SignInClient> authClient;

    public ProvideAuthServiceFactory(AuthClientModule module, Provider<SignInClient> authClient) {
        this.module = module;
        this.authClient = authClient;
    }

    public static ProvideAuthServiceFactory create(AuthClientModule module, Provider<SignInClient> authClient) {
        return new ProvideAuthServiceFactory(module, authClient);
    }

    public static GoogleAuthManager provideAuthService(AuthClientModule instance, SignInClient authClient) {
        // Null results from the module fail fast with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthService(authClient));
    }

    @Override
    public GoogleAuthManager get() {
        return provideAuthService(this.module, this.authClient.get());
    }
}
