/*
 * Supplies CoroutineDispatchers by calling the component's provideDispatchers. That method takes
 * no argument, so the factory holds only the component and needs no provider. Each get() repeats
 * the call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainDispatchersFactory implements Factory<CoroutineDispatchers> {
    private final CommonMainComponent module;

    public CommonMainDispatchersFactory(CommonMainComponent module) {
        this.module = module;
    }

    public static CommonMainDispatchersFactory create(CommonMainComponent module) {
        return new CommonMainDispatchersFactory(module);
    }

    public static CoroutineDispatchers provideDispatchers(CommonMainComponent instance) {
        // get() and this static method share one null check, which throws NullPointerException if
        // provideDispatchers returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
    }

    @Override
    public CoroutineDispatchers get() {
        return provideDispatchers(this.module);
    }
}
