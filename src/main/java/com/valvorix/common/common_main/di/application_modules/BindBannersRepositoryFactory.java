/*
 * Supplies BannersRepository on request: get() asks the bannersRepository provider for a value,
 * passes it through BindingsModule.bindBannersRepository, and returns it only after
 * checkNotNullFromProvides confirms it is not null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.banners.domain.BannersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindBannersRepositoryFactory implements Factory<BannersRepository> {
    private final BindingsModule module;
    /**
     * Queried anew on every get(); the factory stores no result, so whether callers share one
     * repository depends on this provider alone.
     */
    private final Provider<BannersRepository> bannersRepository;

    public BindBannersRepositoryFactory(BindingsModule module, Provider<BannersRepository> bannersRepository) {
        this.module = module;
        this.bannersRepository = bannersRepository;
    }

    public static BindBannersRepositoryFactory create(BindingsModule module, Provider<BannersRepository> bannersRepository) {
        return new BindBannersRepositoryFactory(module, bannersRepository);
    }

    public static BannersRepository bindBannersRepository(BindingsModule instance, BannersRepository bannersRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindBannersRepository(bannersRepository));
    }

    @Override
    public BannersRepository get() {
        return bindBannersRepository(this.module, this.bannersRepository.get());
    }
}
