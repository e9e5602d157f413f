package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadSeasonsErrorReducer(
    private val viewModel: SquadViewModel,
    private val error: Throwable,
) : (SimpleContext<SquadState>) -> SquadState {

    override fun invoke(reducer: SimpleContext<SquadState>): SquadState {
        // Same path as the roster failure: the shared reducer's withError receives the thrown
        // error.
        return viewModel.reducer.withError(reducer.state, error)
    }
}
