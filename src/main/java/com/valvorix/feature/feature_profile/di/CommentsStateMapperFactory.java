/*
 * Builds the comments state mapper on top of a comments mapper. Each get first resolves a
 * CommentsMapper from its provider and then passes it to the profile module.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.CommentsMapper;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.CommentsStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsStateMapperFactory implements Factory<CommentsStateMapper> {
    private final ProfileModule module;
    private final Provider<CommentsMapper> commentsMapper;

    public CommentsStateMapperFactory(ProfileModule module, Provider<CommentsMapper> commentsMapper) {
        this.module = module;
        this.commentsMapper = commentsMapper;
    }

    public static CommentsStateMapperFactory create(ProfileModule module, Provider<CommentsMapper> commentsMapper) {
        return new CommentsStateMapperFactory(module, commentsMapper);
    }

    public static CommentsStateMapper provideCommentsStateMapper(ProfileModule instance, CommentsMapper commentsMapper) {
        // Dagger's Preconditions check turns a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCommentsStateMapper(commentsMapper));
    }

    @Override
    public CommentsStateMapper get() {
        // The mapper comes from the provider on each call; this factory keeps no built instance.
        return provideCommentsStateMapper(this.module, this.commentsMapper.get());
    }
}
