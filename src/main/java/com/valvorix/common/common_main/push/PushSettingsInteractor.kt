package com.valvorix.common.common_main.push

import javax.inject.Inject

/**
 * The user's push notification settings.
 */
class PushSettingsInteractor @Inject constructor()
