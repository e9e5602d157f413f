package com.valvorix.common.common_utils.ui.profile_update_notificator

/**
 * Tells screens that the user's profile changed.
 */
class ProfileUpdateNotificator
