/*
 * The value this factory provides is a SubscriptionsRepository: get() reads the userRepository
 * provider, sends the value through BindingsModule.bindUserRepository, and returns it after
 * checkNotNullFromProvides rejects null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindUserRepositoryFactory implements Factory<SubscriptionsRepository> {
    private final BindingsModule module;
    /**
     * Holds a SubscriptionsRepository provider, queried on every get() with no caching in this
     * class.
     */
    private final Provider<SubscriptionsRepository> userRepository;

    public BindUserRepositoryFactory(BindingsModule module, Provider<SubscriptionsRepository> userRepository) {
        this.module = module;
        this.userRepository = userRepository;
    }

    /**
     * Stores the arguments only; no repository is fetched until get().
     */
    public static BindUserRepositoryFactory create(BindingsModule module, Provider<SubscriptionsRepository> userRepository) {
        return new BindUserRepositoryFactory(module, userRepository);
    }

    public static SubscriptionsRepository bindUserRepository(BindingsModule instance, SubscriptionsRepository userRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindUserRepository(userRepository));
    }

    @Override
    public SubscriptionsRepository get() {
        return bindUserRepository(this.module, this.userRepository.get());
    }
}
