package com.valvorix.feature.feature_profile.presentation.screen.notifications.mapper

/**
 * Builds the notifications screen's states.
 */
class NotificationsStateMapper(
    private val notificationsMapper: NotificationsMapper
)
