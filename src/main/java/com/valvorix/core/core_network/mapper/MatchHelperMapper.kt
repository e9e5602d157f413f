/*
 * Turns the team's recent results from FootballTeamTagPostsFeedQuery into app result states.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery
import com.valvorix.core.core_network.type.StatResult

class MatchHelperMapper {
    /** The team's last results in order; entries without a result are left out. */
    fun mapMatches(lastFive: List<FootballTeamTagPostsFeedQuery.LastFive>?): List<MatchResultState> =
        lastFive?.mapNotNull {
            // The when is exhaustive over StatResult and null, so a new StatResult entry must be
            // added here. For example, [WIN, null, DRAW] gives [WIN, DRAW].
            when (it.result) {
                StatResult.WIN -> MatchResultState.WIN
                StatResult.LOSE -> MatchResultState.LOSE
                StatResult.DRAW -> MatchResultState.DRAW
                null -> null
            }
        }.orEmpty()
}
