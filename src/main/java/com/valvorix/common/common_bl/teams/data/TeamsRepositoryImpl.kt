/*
 * Exposes team, season and statistics data to the domain layer by forwarding each request to one
 * of three network sources. Every method runs its network call inside resultHandler.handle and
 * passes any error result to Logger.logError through onError, returning the handled result.
 * Methods that depend on the sport read it from SettingsLocalSource inside the handled block just
 * before the request, so each call uses the sport selected at that moment. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.valvorix.common.common_bl.teams.data

import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.SquadRequest
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.StatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

/**
 * Holds only the injected sources and handler; nothing is cached, so every call goes back to the
 * network.
 */
internal class TeamsRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val statisticsNetworkSource: StatisticsNetworkSource,
    private val teamsNetworkSource: TeamsNetworkSource,
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: SettingsLocalSource,
) : TeamsRepository {
    /**
     * The return type is inferred from what handle returns, so changing a network source's return
     * type also changes this override's signature, which must still match TeamsRepository.
     */
    override suspend fun loadTeamRosterYears(
        id: String,
    ) = resultHandler
        .handle {
            // Roster years are fetched by id alone, without the sport id that the season lookups
            // below add.
            seasonNetworkSource.getTeamRosterYears(id)
        }.onError { error -> Logger.logError(error) }

    override suspend fun loadTeamType(
        teamId: String,
    ) = resultHandler
        .handle {
            teamsNetworkSource.getTeamType(
                teamId = teamId,
            )
        }.onError { error -> Logger.logError(error) }

    override suspend fun loadTeamInformation(
        teamId: String,
    ) = resultHandler
        .handle {
            teamsNetworkSource.getTeamInformation(
                teamId = teamId,
            )
        }.onError { error -> Logger.logError(error) }

    override suspend fun loadTeamSeasons(
        intent: SquadRequest,
    ) = resultHandler
        .handle {
            // The sport id is read inside the handle block, so a failing settings read goes
            // through the same handling and error logging as the network call.
            val sportId = settingsLocalSource.getCurrentSportId()
            seasonNetworkSource.getTeamSeasons(
                intent = intent,
                sportId = sportId,
            )
        }.onError { error -> Logger.logError(error) }

    /**
     * A null seasonId or limit is passed through unchanged; this method applies no default of its
     * own.
     */
    override suspend fun loadPlayersRankingStats(
        seasonId: String?,
        limit: Int?,
        attributes: List<PlayerStatAttribute>,
        teams: List<String>,
    ) = resultHandler
        .handle {
            val sportId = settingsLocalSource.getCurrentSportId()
            statisticsNetworkSource.getPlayersRankingStats(
                seasonId = seasonId,
                limit = limit,
                sportId = sportId,
                attributes = attributes,
                teams = teams,
            )
        }.onError { error -> Logger.logError(error) }

    override suspend fun loadTeamSeasonsAndTournaments(
        teamId: String,
    ) = resultHandler
        .handle {
            val sportId = settingsLocalSource.getCurrentSportId()
            seasonNetworkSource.getTeamSeasonsAndTournaments(
                teamId = teamId,
                sportId = sportId,
            )
        }.onError { error -> Logger.logError(error) }

    override suspend fun loadTeamsPerGameRankStats(
        seasonId: String?,
        attribute: TeamStatAttribute,
    ) = resultHandler
        .handle {
            val sportId = settingsLocalSource.getCurrentSportId()
            // Team per-game ranks take no team filter, unlike the player variants that narrow
            // results by the teams list.
            statisticsNetworkSource.getTeamsPerGameRankStats(
                seasonId = seasonId,
                sportId = sportId,
                attribute = attribute,
            )
        }.onError { error -> Logger.logError(error) }

    /**
     * Takes the same arguments as loadPlayersRankStats and differs only in the network endpoint it
     * calls.
     */
    override suspend fun loadPlayersPerGameRankStats(
        seasonId: String?,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ) = resultHandler
        .handle {
            val sportId = settingsLocalSource.getCurrentSportId()
            statisticsNetworkSource.getPlayersPerGameRankStats(
                seasonId = seasonId,
                sportId = sportId,
                attribute = attribute,
                teams = teams,
            )
        }.onError { error -> Logger.logError(error) }

    override suspend fun loadPlayersRankStats(
        seasonId: String?,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ) = resultHandler
        .handle {
            val sportId = settingsLocalSource.getCurrentSportId()
            statisticsNetworkSource.getPlayersRankStats(
                seasonId = seasonId,
                sportId = sportId,
                attribute = attribute,
                teams = teams,
            )
        }.onError { error -> Logger.logError(error) }

    override suspend fun loadTeamTopPlayersStats(
        teamId: String,
    ) = resultHandler
        .handle {
            val sportId = settingsLocalSource.getCurrentSportId()
            teamsNetworkSource.getTeamTopPlayersStats(
                teamId = teamId,
                sportId = sportId,
                top = 3,
            )
        }.onError { error -> Logger.logError(error) }

    /**
     * Unlike loadPlayersRankingStats, there is no teams list here, so the ranking is only narrowed
     * by season, limit and attributes.
     */
    override suspend fun loadTeamRankingStats(
        seasonId: String?,
        limit: Int?,
        attributes: List<TeamStatAttribute>,
    ) = resultHandler
        .handle {
            val sportId = settingsLocalSource.getCurrentSportId()
            statisticsNetworkSource.getTeamsRankingStats(
                seasonId = seasonId,
                limit = limit,
                sportId = sportId,
                attributes = attributes,
            )
        }.onError { error -> Logger.logError(error) }
}
