/*
 * Live-app AppLink telling the main screen which club team tab to show.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLink
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType

class ClubAppTeamLink(
    val clubAppTeamTabType: ClubAppTeamTabType
) : AppLink
