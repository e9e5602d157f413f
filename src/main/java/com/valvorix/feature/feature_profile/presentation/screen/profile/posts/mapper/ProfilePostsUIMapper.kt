package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the rows of the posts list.
 */
class ProfilePostsUIMapper(
    private val resourceManager: ResourceManager
)
