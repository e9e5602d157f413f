/*
 * Converts between the app's match states and the server's. It also flattens the match-center
 * answer into tournaments with their teaser matches, using TeaserMatchesMapper for each match.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.models.match_center.MatchCenterTournament
import com.valvorix.core.core_network.type.StatMatchState

class MatchCenterMapper(private val teaserMatchesMapper: TeaserMatchesMapper) {
    /**
     * The when is exhaustive over MatchState, so adding a state breaks compilation until it is
     * mapped here.
     */
    fun mapState(state: MatchState): StatMatchState = when (state) {
        MatchState.UPCOMING -> StatMatchState.NOT_STARTED
        MatchState.LIVE -> StatMatchState.LIVE
        MatchState.FINISHED -> StatMatchState.CLOSED
    }

    /** Null when the answer holds no match center; tournaments without matches are left out. */
    fun mapMatchCenter(matchCenter: MatchCenterQuery.MatchCenter?): MatchCenterData? = matchCenter?.let { center ->
        MatchCenterData(center.tournaments.orEmpty().mapNotNull { tournament ->
            val matches = tournament.matches.orEmpty().mapNotNull(teaserMatchesMapper::mapTeaserMatch)
            // A tournament whose matches were all null, or that had none, is dropped; a missing
            // name becomes an empty string.
            if (matches.isEmpty()) null else MatchCenterTournament(tournament.id, tournament.name.orEmpty(), matches)
        })
    }
}
