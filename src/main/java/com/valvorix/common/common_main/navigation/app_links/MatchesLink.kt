package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLink

/**
 * Handed to the main-tabs listener when a MatchesScreen link arrives while the main screen is live.
 */
class MatchesLink(
    val live: Boolean,
    val matchId: Long?
) : AppLink
