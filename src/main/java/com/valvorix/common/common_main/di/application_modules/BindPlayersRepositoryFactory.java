/*
 * Makes PlayersRepository injectable: get() reads the playersRepository provider, routes the value
 * through BindingsModule.bindPlayersRepository, and returns it after a null check that throws
 * NullPointerException on failure.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.domain.PlayersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPlayersRepositoryFactory implements Factory<PlayersRepository> {
    private final BindingsModule module;
    private final Provider<PlayersRepository> playersRepository;

    public BindPlayersRepositoryFactory(BindingsModule module, Provider<PlayersRepository> playersRepository) {
        this.module = module;
        this.playersRepository = playersRepository;
    }

    /**
     * Static counterpart of the constructor; it only stores the two arguments and calls neither.
     */
    public static BindPlayersRepositoryFactory create(BindingsModule module, Provider<PlayersRepository> playersRepository) {
        return new BindPlayersRepositoryFactory(module, playersRepository);
    }

    public static PlayersRepository bindPlayersRepository(BindingsModule instance, PlayersRepository playersRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindPlayersRepository(playersRepository));
    }

    @Override
    public PlayersRepository get() {
        // Each call queries the provider again, so no instance is remembered between calls.
        return bindPlayersRepository(this.module, this.playersRepository.get());
    }
}
