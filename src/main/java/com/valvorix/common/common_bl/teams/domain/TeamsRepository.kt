/*
 * Declares the suspending loads behind team data: roster years, type, information, seasons and
 * tournaments, line-ups, and team and player ranking statistics. Every method returns an
 * OperationResult, so callers branch on Success or Failure, as BestPostsInteractor does.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.line_up.LineUpData
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsRawData
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatGroup
import com.valvorix.common.common_models.domain.team.TeamInformationRawData
import com.valvorix.core.core_network.models.SquadRequest

/**
 * The app-wide teams data that features share.
 */
interface TeamsRepository {
    suspend fun loadTeamRosterYears(id: String): OperationResult<List<RosterYear>>

    suspend fun loadTeamType(teamId: String): OperationResult<String>

    suspend fun loadTeamInformation(teamId: String): OperationResult<TeamInformationRawData>

    /**
     * Takes a whole SquadRequest instead of a single id, and answers with LineUpData.
     */
    suspend fun loadTeamSeasons(intent: SquadRequest): OperationResult<LineUpData>

    /**
     * Takes several attributes and an optional limit at once, and answers with one
     * RankStatsSource, unlike the single-attribute loads below.
     */
    suspend fun loadPlayersRankingStats(seasonId: String?, limit: Int?, attributes: List<PlayerStatAttribute>, teams: List<String>): OperationResult<RankStatsSource>

    suspend fun loadTeamSeasonsAndTournaments(teamId: String): OperationResult<List<Season>>

    /**
     * The group type is nullable here and in the two player loads below, so a Success may still
     * carry no group.
     */
    suspend fun loadTeamsPerGameRankStats(seasonId: String?, attribute: TeamStatAttribute): OperationResult<TeamStatGroup?>

    suspend fun loadPlayersPerGameRankStats(seasonId: String?, attribute: PlayerStatAttribute, teams: List<String>): OperationResult<PlayerStatGroup?>

    suspend fun loadPlayersRankStats(seasonId: String?, attribute: PlayerStatAttribute, teams: List<String>): OperationResult<PlayerStatGroup?>

    suspend fun loadTeamTopPlayersStats(teamId: String): OperationResult<TeamPlayersRankingStatsRawData>

    /**
     * The team counterpart of loadPlayersRankingStats, with no team list, returning a list of
     * TeamStatGroup.
     */
    suspend fun loadTeamRankingStats(seasonId: String?, limit: Int?, attributes: List<TeamStatAttribute>): OperationResult<List<TeamStatGroup>>
}
