/*
 * Produces ClubInfoRepository for injection by reading the clubInfoRepository provider and passing
 * that value through BindingsModule.bindClubInfoRepository, which returns it unchanged, then
 * checking it against null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.clubs.domain.ClubInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindClubInfoRepositoryFactory implements Factory<ClubInfoRepository> {
    private final BindingsModule module;
    /**
     * Not cached: each get() calls this provider again and returns whatever it supplies at that
     * moment.
     */
    private final Provider<ClubInfoRepository> clubInfoRepository;

    public BindClubInfoRepositoryFactory(BindingsModule module, Provider<ClubInfoRepository> clubInfoRepository) {
        this.module = module;
        this.clubInfoRepository = clubInfoRepository;
    }

    public static BindClubInfoRepositoryFactory create(BindingsModule module, Provider<ClubInfoRepository> clubInfoRepository) {
        return new BindClubInfoRepositoryFactory(module, clubInfoRepository);
    }

    public static ClubInfoRepository bindClubInfoRepository(BindingsModule instance, ClubInfoRepository clubInfoRepository) {
        // A null result raises NullPointerException here instead of entering the graph.
        return Preconditions.checkNotNullFromProvides(instance.bindClubInfoRepository(clubInfoRepository));
    }

    @Override
    public ClubInfoRepository get() {
        return bindClubInfoRepository(this.module, this.clubInfoRepository.get());
    }
}
