/*
 * Loads a team's roster years, its seasons, and a season's squad as LineUpData.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.line_up.LineUpData
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.core.core_network.models.SquadRequest

interface SeasonNetworkSource {
    suspend fun getTeamRosterYears(id: String): List<RosterYear>

    /**
     * The SquadRequest chooses the team and season. Its flags choose what the squad carries.
     */
    suspend fun getTeamSeasons(intent: SquadRequest, sportId: String): LineUpData

    suspend fun getTeamSeasonsAndTournaments(teamId: String, sportId: String): List<Season>
}
