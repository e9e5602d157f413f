/*
 * Loads one match for a detail name, and loads or saves a Boolean setting.
 */
package com.valvorix.features.matches.feature_match.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TeaserMatchModel

interface MatchRepository {
    /**
     * The match screen passes a StartTab name as detail.
     */
    suspend fun reloadData(matchId: String, detail: String): OperationResult<TeaserMatchModel>
    suspend fun loadSettings(): Boolean
    suspend fun saveSettings()
}
