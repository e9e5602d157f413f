/*
 * Loads a match's statistics; the match screen shows each one as home value, name and away value.
 */
package com.valvorix.features.matches.feature_match.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchStatisticModel

interface StatisticsRepository {
    suspend fun reloadData(matchId: String): OperationResult<List<MatchStatisticModel>>
}
