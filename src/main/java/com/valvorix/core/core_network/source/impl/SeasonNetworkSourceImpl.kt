/*
 * Loads a team's seasons, roster years and squad through Apollo. The squad's players arrive as
 * loose field maps and are read by name. Both the roster-year load and the season load go through
 * teamSeasons, so each call sends its own TeamSeasonsQuery.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.line_up.LineUpData
import com.valvorix.common.common_models.domain.line_up.LineUpNationality
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.line_up.LineUpPlayerName
import com.valvorix.common.common_models.domain.line_up.PlayersPosition
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.core.core_network.TeamSeasonsQuery
import com.valvorix.core.core_network.TeamSquadQuery
import com.valvorix.core.core_network.models.SquadRequest
import com.valvorix.core.core_network.source.SeasonNetworkSource

/**
 * Holds only the client, so calls share no state.
 */
class SeasonNetworkSourceImpl(private val apolloClient: ApolloClient) : SeasonNetworkSource {

    /**
     * A missing team throws EmptyServerDataException, which reaches the callers.
     */
    private suspend fun teamSeasons(teamId: String) =
        apolloClient.query(TeamSeasonsQuery(team = teamId)).execute().data?.team ?: throw EmptyServerDataException("TeamSeasonsQuery")

    /**
     * A roster year without a title takes its year as the title. Null rosterYears gives an empty
     * list.
     */
    override suspend fun getTeamRosterYears(id: String) =
        teamSeasons(id).rosterYears.orEmpty().map { RosterYear(id = it.id, year = it.year, title = it.title ?: it.year) }

    /**
     * Null start or end dates become empty strings.
     */
    override suspend fun getTeamSeasonsAndTournaments(teamId: String, sportId: String) =
        teamSeasons(teamId).seasons.orEmpty().map { Season(id = it.id, name = it.name, startDate = it.startDate.orEmpty(), endDate = it.endDate.orEmpty()) }

    /**
     * The squad of the request's season; statistics come along when the request asks for player statistics.
     */
    override suspend fun getTeamSeasons(intent: SquadRequest, sportId: String): LineUpData {
        // presentIfNotNull leaves season absent when seasonId is null, which per SquadRequest
        // means the current season. withStatistics follows loadPlayerStatistic.
        val squad = apolloClient.query(
            TeamSquadQuery(team = intent.teamId, season = Optional.presentIfNotNull(intent.seasonId), withStatistics = intent.loadPlayerStatistic),
        ).execute().data?.squad ?: throw EmptyServerDataException("TeamSquadQuery")
        // Null players gives a squad with no players. A missing squad has already thrown.
        return LineUpData(players = squad.players.orEmpty().map { player ->
            val p = player.fields
            // A missing or null field gives "". Any other value is turned into text with toString.
            fun text(name: String) = p[name]?.toString().orEmpty()
            // The value must be a JSON number or missing. A non-number throws ClassCastException.
            // toInt truncates, so 181.7 becomes 181.
            fun int(name: String) = (p[name] as Number?)?.toInt()
            // position matches an enum name exactly, or stays null. injured is true only for a
            // Boolean true. Missing join or leave seasons stay null. A nationality's missing id or
            // name becomes the text "null", while a missing flag becomes "". In statistics, a
            // repeated attribute keeps its last value.
            LineUpPlayer(
                id = text("id"),
                primaryName = LineUpPlayerName(text("firstName"), text("lastName"), text("nickname")),
                secondaryName = LineUpPlayerName(text("firstNameEn"), text("lastNameEn"), text("nicknameEn")),
                image = text("photo"),
                number = text("number"),
                position = PlayersPosition.entries.firstOrNull { it.name == p["position"] },
                role = text("role"),
                birthDate = text("birthDate"),
                weight = int("weight"),
                height = int("height"),
                yearsInTeam = int("yearsInTeam"),
                trophies = int("trophies"),
                joinSeason = p["joinSeason"]?.toString(),
                leaveSeason = p["leaveSeason"]?.toString(),
                injured = p["injured"] == true,
                clubName = text("clubName"),
                nationalities = player.nationalities.map { LineUpNationality(it["id"].toString(), it["name"].toString(), it["flag"]?.toString().orEmpty()) },
                statistics = player.statistics.orEmpty().associate { it.attribute to it.value },
            )
        })
    }
}
