package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the rows of the comments list.
 */
class CommentsMapper(
    private val resourceManager: ResourceManager
)
