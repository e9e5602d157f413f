package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The texts of the profile's main screen.
 */
class ProfileMainUiHelper(private val resourceManager: ResourceManager)
