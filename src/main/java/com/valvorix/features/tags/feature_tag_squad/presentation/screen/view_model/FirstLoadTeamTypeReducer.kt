package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FirstLoadTeamTypeReducer(
    private val teamType: TeamType
) : (SimpleContext<SquadState>) -> SquadState {

    override fun invoke(reducer: SimpleContext<SquadState>): SquadState {
        // Replaces only teamType; copy carries every other field of the current state over
        // unchanged.
        return reducer.state.copy(
            teamType = teamType,
        )
    }
}
