/*
 * Loads the tournaments and their matches for one date and match state.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.models.match_center.MatchCenterData

interface MatchCenterNetworkSource {
    suspend fun loadTournamentsWithMatches(interestingTagsId: String, languageTag: String, clientDate: String, state: MatchState): MatchCenterData
}
