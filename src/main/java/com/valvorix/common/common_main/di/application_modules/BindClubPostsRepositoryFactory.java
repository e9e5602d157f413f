/*
 * Produces ClubPostsRepository for injection: get() takes a value from the clubPostsRepository
 * provider, runs it through BindingsModule.bindClubPostsRepository and returns the same object
 * after a non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.clubs.domain.ClubPostsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindClubPostsRepositoryFactory implements Factory<ClubPostsRepository> {
    private final BindingsModule module;
    private final Provider<ClubPostsRepository> clubPostsRepository;

    public BindClubPostsRepositoryFactory(BindingsModule module, Provider<ClubPostsRepository> clubPostsRepository) {
        this.module = module;
        this.clubPostsRepository = clubPostsRepository;
    }

    /**
     * Builds the factory without calling the provider; the first provider call happens on the
     * first get().
     */
    public static BindClubPostsRepositoryFactory create(BindingsModule module, Provider<ClubPostsRepository> clubPostsRepository) {
        return new BindClubPostsRepositoryFactory(module, clubPostsRepository);
    }

    public static ClubPostsRepository bindClubPostsRepository(BindingsModule instance, ClubPostsRepository clubPostsRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module method ever yields
        // null.
        return Preconditions.checkNotNullFromProvides(instance.bindClubPostsRepository(clubPostsRepository));
    }

    @Override
    public ClubPostsRepository get() {
        return bindClubPostsRepository(this.module, this.clubPostsRepository.get());
    }
}
