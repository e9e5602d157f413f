/*
 * Loads a team's information, its type, and its players' ranking stats, by season or by sport.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsRawData
import com.valvorix.common.common_models.domain.team.TeamInformationRawData

interface TeamsNetworkSource {
    suspend fun loadTeamTopPlayersStats(seasonId: String, tournamentId: String, limit: Int): TeamPlayersRankingStatsRawData

    suspend fun getTeamType(teamId: String): String

    suspend fun getTeamInformation(teamId: String): TeamInformationRawData

    suspend fun getTeamTopPlayersStats(teamId: String, sportId: String, top: Int): TeamPlayersRankingStatsRawData
}
