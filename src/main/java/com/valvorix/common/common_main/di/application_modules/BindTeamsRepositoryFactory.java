/*
 * Exposes TeamsRepository to injection, taking a value from the teamsRepository provider on every
 * get() and passing it through BindingsModule.bindTeamsRepository under a non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.domain.TeamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindTeamsRepositoryFactory implements Factory<TeamsRepository> {
    private final BindingsModule module;
    private final Provider<TeamsRepository> teamsRepository;

    public BindTeamsRepositoryFactory(BindingsModule module, Provider<TeamsRepository> teamsRepository) {
        this.module = module;
        this.teamsRepository = teamsRepository;
    }

    /**
     * Same as the constructor; the providers stay untouched until the first get().
     */
    public static BindTeamsRepositoryFactory create(BindingsModule module, Provider<TeamsRepository> teamsRepository) {
        return new BindTeamsRepositoryFactory(module, teamsRepository);
    }

    public static TeamsRepository bindTeamsRepository(BindingsModule instance, TeamsRepository teamsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindTeamsRepository(teamsRepository));
    }

    @Override
    public TeamsRepository get() {
        // Order matters for failures: an exception from teamsRepository.get() leaves
        // bindTeamsRepository uncalled.
        return bindTeamsRepository(this.module, this.teamsRepository.get());
    }
}
