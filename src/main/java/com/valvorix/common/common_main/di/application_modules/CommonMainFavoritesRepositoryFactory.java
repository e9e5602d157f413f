/*
 * Yields FavoritesRepository to the injection graph by reading one from its provider and routing
 * it through the component's provideFavoritesRepository. The component and the provider are fixed
 * at construction. get() does the work each time it is called and returns only a non-null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
    private final CommonMainComponent module;
    private final Provider<FavoritesRepository> favoritesRepository;

    public CommonMainFavoritesRepositoryFactory(CommonMainComponent module, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.favoritesRepository = favoritesRepository;
    }

    public static CommonMainFavoritesRepositoryFactory create(CommonMainComponent module, Provider<FavoritesRepository> favoritesRepository) {
        return new CommonMainFavoritesRepositoryFactory(module, favoritesRepository);
    }

    public static FavoritesRepository provideFavoritesRepository(CommonMainComponent instance, FavoritesRepository favoritesRepository) {
        // checkNotNullFromProvides turns a null from provideFavoritesRepository into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository(favoritesRepository));
    }

    @Override
    public FavoritesRepository get() {
        // The provider is read first, and its value becomes the argument of the component method.
        return provideFavoritesRepository(this.module, this.favoritesRepository.get());
    }
}
