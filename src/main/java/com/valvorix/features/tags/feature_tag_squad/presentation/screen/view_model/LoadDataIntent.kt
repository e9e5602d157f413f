package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_network.models.SquadRequest
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Chooses between the line-up and squad requests from the current state and the filter, then
 * routes success or failure to its own intent.
 */
internal class LoadDataIntent(
    private val filter: SquadButtonType,
    private val model: SquadViewModel,
) {
    suspend operator fun SimpleSyntax<SquadState, *>.invoke() {
        // National teams on the line-up tab take their line-up from lineUpRepository; every other
        // team type or filter goes through the squad request.
        if (state.teamType == TeamType.NATIONAL_TEAM && filter == SquadButtonType.LINE_UP) {
            model.lineUpRepository.fetchLineUp(model.teamId)
                .onSuccess {
                    // this@invoke passes the Orbit syntax receiver, not this class, so the
                    // follow-up intent can reduce the same container.
                    LoadLineUpSuccessIntent(this@invoke, model).invoke(it)
                }
                .onError {
                    LoadLineUpErrorIntent(this@invoke, model).invoke(it)
                }
        } else {
            // The filter sets the flags: STATISTICS turns on statistics and sorting, LINE_UP turns
            // on line-up positions, player statistics are always requested and appearance never.
            model.squadRepository.fetchSquad(
                params = SquadRequest(
                    teamId = model.teamId,
                    loadLineUpPosition = filter == SquadButtonType.LINE_UP,
                    loadPlayerStatistic = true,
                    loadStatistics = filter == SquadButtonType.STATISTICS,
                    loadPlayerAppearance = false,
                    loadSorting = filter == SquadButtonType.STATISTICS,
                )
            )
                .onSuccess {
                    LoadSquadSuccessIntent(this@invoke, model).invoke(filter, it)
                }
                .onError {
                    LoadSquadErrorIntent(this@invoke, model).invoke(it)
                }
        }
    }
}
