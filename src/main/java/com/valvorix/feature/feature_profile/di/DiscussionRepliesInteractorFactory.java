/*
 * Produces the discussion replies interactor for the profile feature by giving a ContentRepository
 * from its provider to the profile module's provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ContentRepository;
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionRepliesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionRepliesInteractorFactory implements Factory<DiscussionRepliesInteractor> {
    private final ProfileModule module;
    private final Provider<ContentRepository> contentRepository;

    public DiscussionRepliesInteractorFactory(ProfileModule module, Provider<ContentRepository> contentRepository) {
        this.module = module;
        this.contentRepository = contentRepository;
    }

    public static DiscussionRepliesInteractorFactory create(ProfileModule module, Provider<ContentRepository> contentRepository) {
        return new DiscussionRepliesInteractorFactory(module, contentRepository);
    }

    public static DiscussionRepliesInteractor provideDiscussionRepliesInteractor(ProfileModule instance, ContentRepository contentRepository) {
        // Can be called directly with a ready repository; a null returned by the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionRepliesInteractor(contentRepository));
    }

    @Override
    public DiscussionRepliesInteractor get() {
        // Each call reads the provider again, so this factory adds no caching of its own around
        // the interactor or repository.
        return provideDiscussionRepliesInteractor(this.module, this.contentRepository.get());
    }
}
