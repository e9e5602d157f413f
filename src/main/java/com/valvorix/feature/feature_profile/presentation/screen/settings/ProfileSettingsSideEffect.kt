/*
 * One-off events the settings view model posts for the screen to act on once; none carries data,
 * so each is a single object.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

sealed class ProfileSettingsSideEffect {
    object NotificationsSaved : ProfileSettingsSideEffect()
    object PermissionDenied : ProfileSettingsSideEffect()
    object ShowSocialNotificationDescription : ProfileSettingsSideEffect()
    object ShowProgress : ProfileSettingsSideEffect()
    object RateApp : ProfileSettingsSideEffect()
}
