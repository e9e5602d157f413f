package com.valvorix.feature.feature_profile.presentation.screen.notifications.mapper

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the rows of the notifications list.
 */
class NotificationsMapper(
    private val resourceManager: ResourceManager
)
