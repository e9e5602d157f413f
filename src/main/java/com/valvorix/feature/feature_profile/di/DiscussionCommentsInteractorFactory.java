/*
 * Provides the discussion comments interactor, which the profile module builds from a
 * ContentRepository, the repository type the discussion and replies interactor factories also
 * take.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ContentRepository;
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionCommentsInteractorFactory implements Factory<DiscussionCommentsInteractor> {
    private final ProfileModule module;
    private final Provider<ContentRepository> contentRepository;

    public DiscussionCommentsInteractorFactory(ProfileModule module, Provider<ContentRepository> contentRepository) {
        this.module = module;
        this.contentRepository = contentRepository;
    }

    /**
     * create only calls the constructor; no provider is touched until get runs.
     */
    public static DiscussionCommentsInteractorFactory create(ProfileModule module, Provider<ContentRepository> contentRepository) {
        return new DiscussionCommentsInteractorFactory(module, contentRepository);
    }

    public static DiscussionCommentsInteractor provideDiscussionCommentsInteractor(ProfileModule instance, ContentRepository contentRepository) {
        // A module method returning null makes Preconditions throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionCommentsInteractor(contentRepository));
    }

    @Override
    public DiscussionCommentsInteractor get() {
        // The repository provider is queried on each get and never cached in this factory.
        return provideDiscussionCommentsInteractor(this.module, this.contentRepository.get());
    }
}
