/*
 * Provides UserBlApi to injection: each get() pulls it from the userBlApi provider and returns it
 * through BindingsModule.bindUserBlApi, which passes it on unchanged, after a non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserBlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindUserBlApiFactory implements Factory<UserBlApi> {
    private final BindingsModule module;
    private final Provider<UserBlApi> userBlApi;

    public BindUserBlApiFactory(BindingsModule module, Provider<UserBlApi> userBlApi) {
        this.module = module;
        this.userBlApi = userBlApi;
    }

    public static BindUserBlApiFactory create(BindingsModule module, Provider<UserBlApi> userBlApi) {
        return new BindUserBlApiFactory(module, userBlApi);
    }

    public static UserBlApi bindUserBlApi(BindingsModule instance, UserBlApi userBlApi) {
        // A null result becomes NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.bindUserBlApi(userBlApi));
    }

    @Override
    public UserBlApi get() {
        // The provider is asked again on each call, so this factory adds no caching.
        return bindUserBlApi(this.module, this.userBlApi.get());
    }
}
