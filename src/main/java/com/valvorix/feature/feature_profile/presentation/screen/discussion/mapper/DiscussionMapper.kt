package com.valvorix.feature.feature_profile.presentation.screen.discussion.mapper

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the rows of a discussion.
 */
class DiscussionMapper(
    private val resourceManager: ResourceManager
)
