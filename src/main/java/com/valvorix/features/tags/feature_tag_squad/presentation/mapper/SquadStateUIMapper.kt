/*
 * Picks the item builder for the selected squad tab and returns its list of UI items. Each builder
 * gets only its slice of SquadState plus the selected button and team type.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * Dispatches formatting tasks to the respective UI mappers based on the [SquadButtonType]
 * and returns the resulting list of UI items.
 */
internal class SquadStateUIMapper(
    private val lineUpMapper: SquadLineUpUIMapper,
    private val statisticsMapper: SquadStatisticsUIMapper,
    private val bestPlayersMapper: SquadBestPlayersUIMapper
) {
    fun buildItemsForState(newState: SquadState): List<Any> {
        // This when returns a value with no else branch, so it covers every SquadButtonType:
        // line-up reads screenState, statistics reads players and best reads bestPlayers.
        return when (newState.selectedButton) {
            SquadButtonType.LINE_UP -> lineUpMapper.createSquadItems(
                state = newState.screenState,
                selectedButton = newState.selectedButton,
                teamType = newState.teamType
            )

            SquadButtonType.STATISTICS -> statisticsMapper.buildStatisticsItems(
                players = newState.players,
                selectedButton = newState.selectedButton,
                teamType = newState.teamType
            )

            SquadButtonType.BEST -> bestPlayersMapper.buildBestPlayersItems(
                bestPlayers = newState.bestPlayers,
                selectedButton = newState.selectedButton,
                teamType = newState.teamType
            )
        }
    }
}
