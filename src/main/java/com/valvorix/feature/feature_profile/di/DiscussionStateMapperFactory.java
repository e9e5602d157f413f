package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.discussion.mapper.DiscussionMapper;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.mapper.DiscussionStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionStateMapperFactory implements Factory<DiscussionStateMapper> {
    private final ProfileModule module;
    private final Provider<DiscussionMapper> discussionMapper;

    public DiscussionStateMapperFactory(ProfileModule module, Provider<DiscussionMapper> discussionMapper) {
        this.module = module;
        this.discussionMapper = discussionMapper;
    }

    public static DiscussionStateMapperFactory create(ProfileModule module, Provider<DiscussionMapper> discussionMapper) {
        return new DiscussionStateMapperFactory(module, discussionMapper);
    }

    public static DiscussionStateMapper provideDiscussionStateMapper(ProfileModule instance, DiscussionMapper discussionMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionStateMapper(discussionMapper));
    }

    @Override
    public DiscussionStateMapper get() {
        return provideDiscussionStateMapper(this.module, this.discussionMapper.get());
    }
}
