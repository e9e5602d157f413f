package com.valvorix.common.common_models.domain.line_up

/**
 * A team's squad for one season or roster year, as the line-up tab shows it.
 */
data class LineUpData(val players: List<LineUpPlayer>, val selectedPlayerId: String? = null)

/**
 * The same squad as the statistics tab reads it: the players with their statistics.
 */
data class LineUpSquad(val players: List<LineUpPlayer>)

data class LineUpPlayerName(val firstName: String, val lastName: String, val nickname: String)

data class LineUpNationality(val id: String, val name: String, val flag: String)

/**
 * One person of a squad; role is "player", "coach" or "assistant coach". statistics holds the
 * values by PlayerStatAttribute name, when the request asked for them.
 */
data class LineUpPlayer(
    val id: String,
    val primaryName: LineUpPlayerName,
    val secondaryName: LineUpPlayerName,
    val image: String,
    val number: String,
    val position: PlayersPosition?,
    val role: String,
    val birthDate: String,
    val weight: Int?,
    val height: Int?,
    val yearsInTeam: Int?,
    val trophies: Int?,
    val joinSeason: String?,
    val leaveSeason: String?,
    val injured: Boolean,
    val clubName: String,
    val nationalities: List<LineUpNationality>,
    val statistics: Map<String, Double>,
)

enum class TableItemOrderType { SINGLE, TOP, MIDDLE, BOTTOM }
