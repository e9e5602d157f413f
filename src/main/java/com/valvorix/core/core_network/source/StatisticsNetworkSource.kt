/*
 * Loads player and team rankings for a season and sport. A null seasonId is allowed.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatGroup

interface StatisticsNetworkSource {
    /**
     * Takes several attributes and returns them all together.
     */
    suspend fun getPlayersRankingStats(seasonId: String?, limit: Int?, sportId: String, attributes: List<PlayerStatAttribute>, teams: List<String>): RankStatsSource

    /**
     * Takes one attribute and returns its group, or null when none came back.
     */
    suspend fun getTeamsPerGameRankStats(seasonId: String?, sportId: String, attribute: TeamStatAttribute): TeamStatGroup?

    suspend fun getPlayersPerGameRankStats(seasonId: String?, sportId: String, attribute: PlayerStatAttribute, teams: List<String>): PlayerStatGroup?

    suspend fun getPlayersRankStats(seasonId: String?, sportId: String, attribute: PlayerStatAttribute, teams: List<String>): PlayerStatGroup?

    suspend fun getTeamsRankingStats(seasonId: String?, limit: Int?, sportId: String, attributes: List<TeamStatAttribute>): List<TeamStatGroup>
}
