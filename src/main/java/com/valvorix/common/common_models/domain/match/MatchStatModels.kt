/*
 * Data classes for match and tournament statistics: players in named groups together with their
 * teams, and tournament stages that carry groups and participants.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tournaments.participants.ParticipantInfo

enum class MatchState { UPCOMING, LIVE, FINISHED }

/**
 * teamId ties the player to a team; shortName, logo and tag may be absent.
 */
data class MatchStatPlayer(
    val id: String,
    val teamId: String,
    val name: String,
    val shortName: String?,
    val logo: String?,
    val tag: String?,
)

data class MatchStatGroup(val id: String, val name: String, val players: List<MatchStatPlayer>)

data class MatchStatTeam(val id: String, val name: String)

data class StatTeamModel(val groups: List<MatchStatGroup>, val teams: List<MatchStatTeam>)

data class MatchTeam(val id: String, val name: String)

data class MatchPlayer(val id: String, val name: String, val teams: List<MatchTeam>)

/**
 * A tournament stage; type, season and tournamentId may be null, and each MatchPlayer in groups
 * lists its teams.
 */
data class TournamentStage(
    val id: String,
    val name: String,
    val type: String?,
    val groups: List<MatchPlayer>,
    val season: String?,
    val tournamentId: String?,
    val participants: List<ParticipantInfo>,
)

data class TournamentStats(val format: String?, val stages: List<TournamentStage>)
