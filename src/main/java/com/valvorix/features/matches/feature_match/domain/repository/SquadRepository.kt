/*
 * Loads the players of a match's line-ups; the match screen splits them by TeamSide.
 */
package com.valvorix.features.matches.feature_match.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchLineUpPlayer

interface SquadRepository {
    suspend fun loadData(matchId: String): OperationResult<List<MatchLineUpPlayer>>
}
