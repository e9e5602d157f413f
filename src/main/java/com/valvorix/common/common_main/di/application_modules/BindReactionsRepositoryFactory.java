/*
 * Provides ReactionsRepository on demand: get() fetches it from the reactionsRepository provider,
 * lets BindingsModule.bindReactionsRepository pass it back unchanged, and enforces a non-null
 * result before returning.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindReactionsRepositoryFactory implements Factory<ReactionsRepository> {
    /**
     * The module whose bindReactionsRepository performs the binding; it carries no fields, so one
     * instance can serve every factory.
     */
    private final BindingsModule module;
    private final Provider<ReactionsRepository> reactionsRepository;

    public BindReactionsRepositoryFactory(BindingsModule module, Provider<ReactionsRepository> reactionsRepository) {
        this.module = module;
        this.reactionsRepository = reactionsRepository;
    }

    public static BindReactionsRepositoryFactory create(BindingsModule module, Provider<ReactionsRepository> reactionsRepository) {
        return new BindReactionsRepositoryFactory(module, reactionsRepository);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException on a null instead of returning it.
     */
    public static ReactionsRepository bindReactionsRepository(BindingsModule instance, ReactionsRepository reactionsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindReactionsRepository(reactionsRepository));
    }

    @Override
    public ReactionsRepository get() {
        return bindReactionsRepository(this.module, this.reactionsRepository.get());
    }
}
