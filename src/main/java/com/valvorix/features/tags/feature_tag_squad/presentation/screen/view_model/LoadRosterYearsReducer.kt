package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadRosterYearsReducer(
    private val viewModel: SquadViewModel,
    private val rosterYears: List<RosterYear>,
) : (SimpleContext<SquadState>) -> SquadState {

    override fun invoke(reducer: SimpleContext<SquadState>): SquadState {
        // The merge logic lives in viewModel.reducer; this class only binds the fetched years for
        // Orbit's reduce.
        return viewModel.reducer.withRosterYears(reducer.state, rosterYears)
    }
}
