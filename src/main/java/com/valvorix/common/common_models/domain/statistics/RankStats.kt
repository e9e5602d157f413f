package com.valvorix.common.common_models.domain.statistics

enum class PlayerStatAttribute { GOALS, ASSISTS, MATCHES_PLAYED, MINUTES_PLAYED, YELLOW_CARDS, ACCURATE_PASSES_PCT }

enum class TeamStatAttribute { GOALS, WINS }

/**
 * A player's value of one attribute; value is as the server formats it.
 */
data class PlayerStatValue(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val photo: String,
    val attribute: PlayerStatAttribute,
    val value: String,
)

data class PlayerStatGroup(val attribute: PlayerStatAttribute, val values: List<PlayerStatValue?>)

data class TeamStatValue(val id: String, val name: String, val shortName: String, val logo: String, val value: String)

data class TeamStatGroup(val attribute: TeamStatAttribute, val values: List<TeamStatValue?>)

/**
 * Players ranked per attribute, best first.
 */
data class RankStatsSource(val groups: List<PlayerStatGroup>?)
