/*
 * The contract for one match's data: header, broadcast, statistics and squad.
 * MatchNetworkSourceImpl implements it.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchLineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchStatisticModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel

/**
 * One match's data. The loads report failures as results; loadSquad throws them.
 */
interface MatchNetworkSource {
    /**
     * detail is passed unchanged into the match query.
     */
    suspend fun loadMatch(matchId: String, detail: String, language: String): OperationResult<TeaserMatchModel>
    suspend fun loadBroadcast(matchId: String, language: String): OperationResult<List<MatchBroadcastMessageModel>>
    /**
     * MatchNetworkSourceImpl answers this with a full reload of the broadcast.
     */
    suspend fun getBroadcastUpdates(matchId: String, language: String): OperationResult<List<MatchBroadcastMessageModel>>
    suspend fun loadStatistics(matchId: String, language: String): OperationResult<List<MatchStatisticModel>>
    /**
     * Returns a plain list, so callers must catch its exceptions.
     */
    suspend fun loadSquad(matchId: String, language: String): List<MatchLineUpPlayer>
}
