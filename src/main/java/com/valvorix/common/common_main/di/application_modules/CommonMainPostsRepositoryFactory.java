package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainPostsRepositoryFactory implements Factory<VoteCoreApi> {
    private final CommonMainComponent module;
    private final Provider<VoteCoreApi> postsRepository;

    public CommonMainPostsRepositoryFactory(CommonMainComponent module, Provider<VoteCoreApi> postsRepository) {
        this.module = module;
        this.postsRepository = postsRepository;
    }

    public static CommonMainPostsRepositoryFactory create(CommonMainComponent module, Provider<VoteCoreApi> postsRepository) {
        return new CommonMainPostsRepositoryFactory(module, postsRepository);
    }

    public static VoteCoreApi providePostsRepository(CommonMainComponent instance, VoteCoreApi postsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.providePostsRepository(postsRepository));
    }

    @Override
    public VoteCoreApi get() {
        return providePostsRepository(this.module, (VoteCoreApi) this.postsRepository.get());
    }
}
