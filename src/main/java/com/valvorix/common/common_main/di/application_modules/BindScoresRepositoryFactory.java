/*
 * Provides ScoresRepository on demand by asking the scoresRepository provider for a value on each
 * get() and returning what BindingsModule.bindScoresRepository gives back, after a non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.scores.domain.ScoresRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindScoresRepositoryFactory implements Factory<ScoresRepository> {
    private final BindingsModule module;
    private final Provider<ScoresRepository> scoresRepository;

    public BindScoresRepositoryFactory(BindingsModule module, Provider<ScoresRepository> scoresRepository) {
        this.module = module;
        this.scoresRepository = scoresRepository;
    }

    /**
     * Only stores the arguments; no repository is obtained until get() runs.
     */
    public static BindScoresRepositoryFactory create(BindingsModule module, Provider<ScoresRepository> scoresRepository) {
        return new BindScoresRepositoryFactory(module, scoresRepository);
    }

    public static ScoresRepository bindScoresRepository(BindingsModule instance, ScoresRepository scoresRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindScoresRepository(scoresRepository));
    }

    @Override
    public ScoresRepository get() {
        // No memoisation: two calls query the provider twice and return different objects if the
        // provider does.
        return bindScoresRepository(this.module, this.scoresRepository.get());
    }
}
