/*
 * Loads filter data and match lists for a tournament or a team.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.StatTeamModel
import com.valvorix.common.common_models.domain.match.TournamentStats
import com.valvorix.core.core_network.models.MatchListResult
import com.valvorix.core.core_network.models.TeamMatchesParams
import com.valvorix.core.core_network.models.TournamentMatchesParams

interface TagTabMatchesNetworkSource {
    /**
     * locale plays the same role here that language plays in the match loads.
     */
    suspend fun loadTournamentFiltersData(tournamentId: String, locale: String): TournamentStats

    suspend fun loadTeamFiltersData(teamId: String, locale: String): StatTeamModel

    /**
     * Params objects bundle the filters for the match list.
     */
    suspend fun loadTeamMatches(params: TeamMatchesParams, language: String): MatchListResult

    suspend fun loadTournamentMatches(params: TournamentMatchesParams, language: String): MatchListResult
}
