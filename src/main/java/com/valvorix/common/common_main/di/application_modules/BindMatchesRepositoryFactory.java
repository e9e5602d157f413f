/*
 * Serves MatchesRepository to the graph: each get() pulls a value from the matchesRepository
 * provider, hands it to BindingsModule.bindMatchesRepository and returns the result once
 * checkNotNullFromProvides has accepted it.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.domain.MatchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindMatchesRepositoryFactory implements Factory<MatchesRepository> {
    private final BindingsModule module;
    /**
     * Called on every get() with no caching here, so repeated gets return whatever this provider
     * returns each time.
     */
    private final Provider<MatchesRepository> matchesRepository;

    public BindMatchesRepositoryFactory(BindingsModule module, Provider<MatchesRepository> matchesRepository) {
        this.module = module;
        this.matchesRepository = matchesRepository;
    }

    public static BindMatchesRepositoryFactory create(BindingsModule module, Provider<MatchesRepository> matchesRepository) {
        return new BindMatchesRepositoryFactory(module, matchesRepository);
    }

    /**
     * Static form of the binding, callable with any module and repository without building a
     * factory.
     */
    public static MatchesRepository bindMatchesRepository(BindingsModule instance, MatchesRepository matchesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindMatchesRepository(matchesRepository));
    }

    @Override
    public MatchesRepository get() {
        return bindMatchesRepository(this.module, this.matchesRepository.get());
    }
}
