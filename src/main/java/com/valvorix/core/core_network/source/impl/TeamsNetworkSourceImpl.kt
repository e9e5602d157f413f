/*
 * Fetches team data through Apollo GraphQL: top players for a tournament season, the team type,
 * team info with its roster, and a goals-and-assists ranking. Each method builds one query,
 * executes it and picks a branch of the response. It then either passes that branch to an injected
 * mapper or builds the raw-data model itself. A null result ends in EmptyServerDataException
 * labelled with the query. The methods share no state beyond the injected client and mappers, so
 * they can be called in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.PlayerRankingRawData
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsRawData
import com.valvorix.common.common_models.domain.team.TeamInformationRawData
import com.valvorix.core.core_network.StatRankingQuery
import com.valvorix.core.core_network.TeamInformationQuery
import com.valvorix.core.core_network.TeamTopPlayersStatsQuery
import com.valvorix.core.core_network.TeamTypeQuery
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_network.type.StatRankingAttribute

class TeamsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commonMapper: CommonMapper,
    private val topPlayersStatsMapper: TopPlayersStatsMapper,
    private val teamMapper: TeamMapper,
) : TeamsNetworkSource {

    /**
     * The four ranked attributes are fixed here, and the tournament id is sent as the stage.
     * Because let is called without a safe call, the mapper receives null whenever a level of
     * team.season.topPlayers is missing. The exception is raised only if map itself returns null.
     */
    override suspend fun loadTeamTopPlayersStats(seasonId: String, tournamentId: String, limit: Int): TeamPlayersRankingStatsRawData {
        return apolloClient.query(
            query = TeamTopPlayersStatsQuery(
                stage = tournamentId,
                seasonId = seasonId,
                limit = Optional.present(limit),
                attributeList = Optional.present(
                    listOf(
                        StatRankingAttribute.TOTAL_GOALS,
                        StatRankingAttribute.TOTAL_ASSISTS,
                        StatRankingAttribute.TOTAL_DUELS_WON,
                        StatRankingAttribute.TOTAL_ATT_ASSIST,
                    ),
                ),
            ),
        ).execute().data?.team?.season?.topPlayers.let { response ->
            topPlayersStatsMapper.map(input = response)
        } ?: throw EmptyServerDataException("GetTeamTopPlayersStatsQuery")
    }

    /**
     * The type enum's name is what reaches mapTeamType. The exception covers both a missing path
     * and a null result from the mapper.
     */
    override suspend fun getTeamType(teamId: String): String {
        return apolloClient.query(
            query = TeamTypeQuery(
                team = teamId,
            ),
        ).execute().data?.team?.info?.type?.name?.let {
            commonMapper.mapTeamType(type = it)
        } ?: throw EmptyServerDataException("GetTeamTypeQuery")
    }

    /**
     * Both inputs reach the mapper even when one or both are null. So the exception fires only
     * when map returns null.
     */
    override suspend fun getTeamInformation(teamId: String): TeamInformationRawData {
        return apolloClient.query(
            query = TeamInformationQuery(
                team = teamId,
            ),
        ).execute().data.let { data ->
            // Team info and roster come from two separate branches of the response
            teamMapper.map(
                input = data?.team?.info,
                rosterInput = data?.squad?.roster?.players,
            )
        } ?: throw EmptyServerDataException("GetTeamInformationQuery")
    }

    /**
     * The team's best players of the current season in goals and assists, top of each.
     */
    override suspend fun getTeamTopPlayersStats(teamId: String, sportId: String, top: Int): TeamPlayersRankingStatsRawData {
        // With season Absent, the request carries no season argument. The query asks for season
        // totals rather than per-game values, ranks players rather than teams, and restricts
        // results to the single given team.
        val ranking = apolloClient.query(
            query = StatRankingQuery(
                season = Optional.Absent,
                sport = sportId,
                limit = Optional.present(top),
                attributes = listOf(PlayerStatAttribute.GOALS.name, PlayerStatAttribute.ASSISTS.name),
                teams = listOf(teamId),
                perGame = false,
                teamsRanking = false,
            ),
        ).execute().data?.ranking ?: throw EmptyServerDataException("StatRankingQuery")
        // Each ranking group becomes one map entry keyed by its attribute, and a later group with
        // the same attribute replaces an earlier one. For each entry, id and name become strings,
        // so a missing key yields the text "null". The value must be a Number or the cast throws;
        // a value of 3 becomes 3.0.
        return TeamPlayersRankingStatsRawData(ranking.associate { group ->
            group.attribute to group.entries.map { PlayerRankingRawData(it["id"].toString(), it["name"].toString(), (it["value"] as Number).toDouble()) }
        })
    }
}
