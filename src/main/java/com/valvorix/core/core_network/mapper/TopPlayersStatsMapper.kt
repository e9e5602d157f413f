/*
 * Groups the team's top players by ranking attribute into raw ranking data.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerRankingRawData
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsRawData
import com.valvorix.core.core_network.TeamTopPlayersStatsQuery

/**
 * If two rankings share an attribute name, associate keeps the last one. A player without a name
 * gets an empty string, and one without a value gets 0.0.
 */
class TopPlayersStatsMapper {
    /** Null without rankings; each attribute keeps its players in the order received. */
    fun map(input: List<TeamTopPlayersStatsQuery.TopPlayer>?): TeamPlayersRankingStatsRawData? =
        input?.let { rankings ->
            TeamPlayersRankingStatsRawData(rankings.associate { ranking ->
                ranking.attribute.name to ranking.players.orEmpty().map { PlayerRankingRawData(it.id, it.name.orEmpty(), it.value ?: 0.0) }
            })
        }
}
