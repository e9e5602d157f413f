package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FirstLoadTeamTypeIntent(
    private val intent: SimpleSyntax<SquadState, SideEffect.Navigation>,
    private val viewModel: SquadViewModel,
) : suspend (TeamType) -> Unit {

    override suspend fun invoke(type: TeamType) {
        // The team type is stored before reloadData runs, so loading that reads state.teamType
        // sees the new value.
        intent.reduce(FirstLoadTeamTypeReducer(type))
        viewModel.reloadData()
    }
}
