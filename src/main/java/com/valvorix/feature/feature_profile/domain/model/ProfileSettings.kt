package com.valvorix.feature.feature_profile.domain.model

/**
 * The user's choices on the settings screen.
 */
data class ProfileSettings(
    val darkModeEnabled: Boolean,
    val matchNotificationsEnabled: Boolean,
    val socialNotificationsEnabled: Boolean,
    val newsNotificationsEnabled: Boolean
)
