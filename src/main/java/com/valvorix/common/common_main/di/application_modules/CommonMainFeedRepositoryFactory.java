package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainFeedRepositoryFactory implements Factory<ComplaintsCoreApi> {
    private final CommonMainComponent module;
    private final Provider<ComplaintsCoreApi> feedRepository;

    public CommonMainFeedRepositoryFactory(CommonMainComponent module, Provider<ComplaintsCoreApi> feedRepository) {
        this.module = module;
        this.feedRepository = feedRepository;
    }

    public static CommonMainFeedRepositoryFactory create(CommonMainComponent module, Provider<ComplaintsCoreApi> feedRepository) {
        return new CommonMainFeedRepositoryFactory(module, feedRepository);
    }

    public static ComplaintsCoreApi provideFeedRepository(CommonMainComponent instance, ComplaintsCoreApi feedRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedRepository(feedRepository));
    }

    @Override
    public ComplaintsCoreApi get() {
        return provideFeedRepository(this.module, (ComplaintsCoreApi) this.feedRepository.get());
    }
}
