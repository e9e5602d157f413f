package com.valvorix.core.core_network.models

/**
 * Which parts of a team's squad to load; seasonId null means the current season.
 */
data class SquadRequest(
    val teamId: String,
    val seasonId: String? = null,
    val loadLineUpPosition: Boolean,
    val loadPlayerStatistic: Boolean,
    val loadStatistics: Boolean,
    val loadPlayerAppearance: Boolean,
    val loadSorting: Boolean,
)
