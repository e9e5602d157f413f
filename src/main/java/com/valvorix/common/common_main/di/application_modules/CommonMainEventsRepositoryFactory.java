/*
 * Supplies EventsRepository for injection. The repository from the eventsRepository provider is
 * passed to the component's provideEventsRepository, and its non-null result is what get()
 * returns. create wraps the constructor, and the static provideEventsRepository lets the same
 * checked call run without a factory instance.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.events.domain.EventsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainEventsRepositoryFactory implements Factory<EventsRepository> {
    private final CommonMainComponent module;
    private final Provider<EventsRepository> eventsRepository;

    public CommonMainEventsRepositoryFactory(CommonMainComponent module, Provider<EventsRepository> eventsRepository) {
        this.module = module;
        this.eventsRepository = eventsRepository;
    }

    public static CommonMainEventsRepositoryFactory create(CommonMainComponent module, Provider<EventsRepository> eventsRepository) {
        return new CommonMainEventsRepositoryFactory(module, eventsRepository);
    }

    public static EventsRepository provideEventsRepository(CommonMainComponent instance, EventsRepository eventsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository(eventsRepository));
    }

    @Override
    public EventsRepository get() {
        // The provider is queried on every get(), and no result is stored in the factory.
        return provideEventsRepository(this.module, this.eventsRepository.get());
    }
}
