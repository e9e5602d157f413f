package com.valvorix.feature.feature_profile.presentation.screen.discussion.mapper

/**
 * Builds the discussion screen's states.
 */
class DiscussionStateMapper(
    private val discussionMapper: DiscussionMapper
)
