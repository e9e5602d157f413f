/*
 * Answers every ranking call with one StatRankingQuery built by ranking. perGame and teamsRanking
 * pick the kind of table, and the returned groups are mapped to player or team models. Attribute
 * names travel as enum names and come back through valueOf, so they must match the server's names
 * exactly. Single-attribute calls keep only the first group.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.PlayerStatValue
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatGroup
import com.valvorix.common.common_models.domain.statistics.TeamStatValue
import com.valvorix.core.core_network.StatRankingQuery
import com.valvorix.core.core_network.source.StatisticsNetworkSource

/**
 * All rankings come from one query; values are shown as the server sends them (whole numbers without ".0").
 */
class StatisticsNetworkSourceImpl(private val apolloClient: ApolloClient) : StatisticsNetworkSource {

    /**
     * Null seasonId and limit leave those variables absent. A missing ranking throws
     * EmptyServerDataException to the caller.
     */
    private suspend fun ranking(seasonId: String?, sportId: String, limit: Int?, attributes: List<Enum<*>>, teams: List<String>, perGame: Boolean, teamsRanking: Boolean) =
        apolloClient.query(
            StatRankingQuery(
                season = Optional.presentIfNotNull(seasonId), sport = sportId, limit = Optional.presentIfNotNull(limit),
                attributes = attributes.map { it.name }, teams = teams, perGame = perGame, teamsRanking = teamsRanking,
            ),
        ).execute().data?.ranking ?: throw EmptyServerDataException("StatRankingQuery")

    /**
     * A whole value drops its fraction: 12.0 becomes "12". Any other value is rounded to two
     * places: 0.456 becomes "0.46". String.format uses the default locale, so the decimal mark can
     * be a comma. A missing value gives "", and a non-number throws ClassCastException.
     */
    private fun Any?.statText() = (this as Number?)?.toDouble()?.let { if (it % 1.0 == 0.0) it.toLong().toString() else "%.2f".format(it) }.orEmpty()

    /**
     * An attribute name unknown to PlayerStatAttribute throws IllegalArgumentException. Each entry
     * is tagged with the group's attribute.
     */
    private fun StatRankingQuery.Group.toPlayers() = PlayerStatAttribute.valueOf(attribute).let { attribute ->
        PlayerStatGroup(attribute, entries.map {
            PlayerStatValue(
                id = it["id"].toString(), name = it["name"].toString(), firstName = it["firstName"]?.toString().orEmpty(),
                lastName = it["lastName"]?.toString().orEmpty(), photo = it["photo"]?.toString().orEmpty(), attribute = attribute, value = it["value"].statText(),
            )
        })
    }

    /**
     * A team's logo is read from the entry's "photo" field. A missing id or name becomes the text
     * "null".
     */
    private fun StatRankingQuery.Group.toTeams() = TeamStatGroup(TeamStatAttribute.valueOf(attribute), entries.map {
        TeamStatValue(id = it["id"].toString(), name = it["name"].toString(), shortName = it["shortName"]?.toString().orEmpty(), logo = it["photo"]?.toString().orEmpty(), value = it["value"].statText())
    })

    /**
     * Returns one player group for each group the server sends back.
     */
    override suspend fun getPlayersRankingStats(seasonId: String?, limit: Int?, sportId: String, attributes: List<PlayerStatAttribute>, teams: List<String>) =
        RankStatsSource(ranking(seasonId, sportId, limit, attributes, teams, perGame = false, teamsRanking = false).map { it.toPlayers() })

    /**
     * Team rankings are never filtered by team, so an empty list is sent. An empty result gives
     * null.
     */
    override suspend fun getTeamsPerGameRankStats(seasonId: String?, sportId: String, attribute: TeamStatAttribute) =
        ranking(seasonId, sportId, null, listOf(attribute), emptyList(), perGame = true, teamsRanking = true).firstOrNull()?.toTeams()

    override suspend fun getPlayersPerGameRankStats(seasonId: String?, sportId: String, attribute: PlayerStatAttribute, teams: List<String>) =
        ranking(seasonId, sportId, null, listOf(attribute), teams, perGame = true, teamsRanking = false).firstOrNull()?.toPlayers()

    override suspend fun getPlayersRankStats(seasonId: String?, sportId: String, attribute: PlayerStatAttribute, teams: List<String>) =
        ranking(seasonId, sportId, null, listOf(attribute), teams, perGame = false, teamsRanking = false).firstOrNull()?.toPlayers()

    /**
     * With several attributes, the server's group order is kept.
     */
    override suspend fun getTeamsRankingStats(seasonId: String?, limit: Int?, sportId: String, attributes: List<TeamStatAttribute>) =
        ranking(seasonId, sportId, limit, attributes, emptyList(), perGame = false, teamsRanking = true).map { it.toTeams() }
}
