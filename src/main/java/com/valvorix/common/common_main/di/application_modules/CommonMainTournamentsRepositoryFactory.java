/*
 * Delivers TournamentsRepository into the graph. Its get() pulls a repository from the
 * tournamentsRepository provider, sends it through the component's provideTournamentsRepository
 * and returns that method's value after a null check. create and the static provide method mirror
 * the constructor and get() for code that uses them instead.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainTournamentsRepositoryFactory implements Factory<TournamentsRepository> {
    private final CommonMainComponent module;
    private final Provider<TournamentsRepository> tournamentsRepository;

    public CommonMainTournamentsRepositoryFactory(CommonMainComponent module, Provider<TournamentsRepository> tournamentsRepository) {
        this.module = module;
        this.tournamentsRepository = tournamentsRepository;
    }

    public static CommonMainTournamentsRepositoryFactory create(CommonMainComponent module, Provider<TournamentsRepository> tournamentsRepository) {
        return new CommonMainTournamentsRepositoryFactory(module, tournamentsRepository);
    }

    public static TournamentsRepository provideTournamentsRepository(CommonMainComponent instance, TournamentsRepository tournamentsRepository) {
        // Fails with NullPointerException if provideTournamentsRepository returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentsRepository(tournamentsRepository));
    }

    @Override
    public TournamentsRepository get() {
        // The factory caches nothing, so each call repeats both steps.
        return provideTournamentsRepository(this.module, this.tournamentsRepository.get());
    }
}
