/*
 * Exposes StandingsRepository to injection: get() obtains it from the standingsRepository
 * provider, passes it through BindingsModule.bindStandingsRepository, and returns the same
 * reference after checkNotNullFromProvides.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.standings.domain.StandingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindStandingsRepositoryFactory implements Factory<StandingsRepository> {
    private final BindingsModule module;
    /**
     * Read on every get(); this class holds no copy of what it returns.
     */
    private final Provider<StandingsRepository> standingsRepository;

    public BindStandingsRepositoryFactory(BindingsModule module, Provider<StandingsRepository> standingsRepository) {
        this.module = module;
        this.standingsRepository = standingsRepository;
    }

    public static BindStandingsRepositoryFactory create(BindingsModule module, Provider<StandingsRepository> standingsRepository) {
        return new BindStandingsRepositoryFactory(module, standingsRepository);
    }

    /**
     * Callable without a factory object; it applies the module binding and turns a null result
     * into NullPointerException.
     */
    public static StandingsRepository bindStandingsRepository(BindingsModule instance, StandingsRepository standingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindStandingsRepository(standingsRepository));
    }

    @Override
    public StandingsRepository get() {
        return bindStandingsRepository(this.module, this.standingsRepository.get());
    }
}
