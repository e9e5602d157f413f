/*
 * The three tabs a club app team screen can show.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

enum class ClubAppTeamTabType {
    STATISTICS,
    LINE_UP,
    TRANSFERS
}
