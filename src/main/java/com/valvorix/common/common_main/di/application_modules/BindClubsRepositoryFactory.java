/*
 * Serves ClubsRepository to the graph by fetching it from the clubsRepository provider on each
 * get() and passing it through BindingsModule.bindClubsRepository with a non-null check on the
 * result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.clubs.domain.ClubsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindClubsRepositoryFactory implements Factory<ClubsRepository> {
    /**
     * The BindingsModule whose bindClubsRepository is called; that class has no fields, so one
     * instance can serve every call.
     */
    private final BindingsModule module;
    private final Provider<ClubsRepository> clubsRepository;

    public BindClubsRepositoryFactory(BindingsModule module, Provider<ClubsRepository> clubsRepository) {
        this.module = module;
        this.clubsRepository = clubsRepository;
    }

    public static BindClubsRepositoryFactory create(BindingsModule module, Provider<ClubsRepository> clubsRepository) {
        return new BindClubsRepositoryFactory(module, clubsRepository);
    }

    public static ClubsRepository bindClubsRepository(BindingsModule instance, ClubsRepository clubsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindClubsRepository(clubsRepository));
    }

    @Override
    public ClubsRepository get() {
        // Provider first, module second; an exception from the provider skips the module call.
        return bindClubsRepository(this.module, this.clubsRepository.get());
    }
}
