package com.valvorix.common.common_models.domain.statistics

/**
 * Per ranking attribute (e.g. TOTAL_GOALS), the players in ranking order with their values.
 */
data class TeamPlayersRankingStatsRawData(val rankings: Map<String, List<PlayerRankingRawData>>)

data class PlayerRankingRawData(val playerId: String, val name: String, val value: Double)
