/*
 * Loads a match's text broadcast messages, either in full or as updates in a given language, each
 * wrapped in an OperationResult.
 */
package com.valvorix.features.matches.feature_match.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel

interface BroadcastRepository {
    suspend fun reloadData(matchId: String): OperationResult<List<MatchBroadcastMessageModel>>
    /**
     * The match screen replaces its broadcast rows with this list only on Success.
     */
    suspend fun getBroadcastUpdates(matchId: String, language: String): OperationResult<List<MatchBroadcastMessageModel>>
}
