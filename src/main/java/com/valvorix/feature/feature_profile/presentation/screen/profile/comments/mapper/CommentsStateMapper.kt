package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper

/**
 * Builds the comments screen's states.
 */
class CommentsStateMapper(
    private val commentsMapper: CommentsMapper
)
