package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadRosterErrorReducer(
    private val viewModel: SquadViewModel,
    private val error: Throwable,
) : (SimpleContext<SquadState>) -> SquadState {

    override fun invoke(reducer: SimpleContext<SquadState>): SquadState {
        // Records the failure through the shared reducer, passing on the error object as received.
        return viewModel.reducer.withError(reducer.state, error)
    }
}
