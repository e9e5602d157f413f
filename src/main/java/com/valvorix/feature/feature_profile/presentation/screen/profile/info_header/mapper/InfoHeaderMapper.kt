package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps a profile to the header's texts.
 */
class InfoHeaderMapper(
    private val resourceManager: ResourceManager
)
