/*
 * Builds the discussion interactor from a ContentRepository. get resolves the repository provider,
 * then the static method passes it to the profile module and null-checks the result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ContentRepository;
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionInteractorFactory implements Factory<DiscussionInteractor> {
    private final ProfileModule module;
    private final Provider<ContentRepository> contentRepository;

    public DiscussionInteractorFactory(ProfileModule module, Provider<ContentRepository> contentRepository) {
        this.module = module;
        this.contentRepository = contentRepository;
    }

    public static DiscussionInteractorFactory create(ProfileModule module, Provider<ContentRepository> contentRepository) {
        return new DiscussionInteractorFactory(module, contentRepository);
    }

    public static DiscussionInteractor provideDiscussionInteractor(ProfileModule instance, ContentRepository contentRepository) {
        // Throws NullPointerException when the module returns null, so callers of get never
        // receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionInteractor(contentRepository));
    }

    @Override
    public DiscussionInteractor get() {
        // Because the provider is read per call, repeated get calls may yield different
        // repositories unless the binding is scoped.
        return provideDiscussionInteractor(this.module, this.contentRepository.get());
    }
}
