/*
 * Yields a DiscussionStateReducer, which the profile module's provideDiscussionStateMapper builds
 * from a DiscussionUIMapper resolved through its provider.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionStateMapperFactory implements Factory<DiscussionStateReducer> {
    private final ProfileModule module;
    private final Provider<DiscussionUIMapper> discussionMapper;

    public DiscussionStateMapperFactory(ProfileModule module, Provider<DiscussionUIMapper> discussionMapper) {
        this.module = module;
        this.discussionMapper = discussionMapper;
    }

    public static DiscussionStateMapperFactory create(ProfileModule module, Provider<DiscussionUIMapper> discussionMapper) {
        return new DiscussionStateMapperFactory(module, discussionMapper);
    }

    public static DiscussionStateReducer provideDiscussionStateMapper(ProfileModule instance, DiscussionUIMapper discussionMapper) {
        // A null from the module raises NullPointerException via Dagger's Preconditions, so get
        // returns a non-null reducer or throws.
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionStateMapper(discussionMapper));
    }

    @Override
    public DiscussionStateReducer get() {
        // The UI mapper is resolved per call, so each new reducer gets whatever mapper instance
        // the provider's binding supplies.
        return provideDiscussionStateMapper(this.module, this.discussionMapper.get());
    }
}
