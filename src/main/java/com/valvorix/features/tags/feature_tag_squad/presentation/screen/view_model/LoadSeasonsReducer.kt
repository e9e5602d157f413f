package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadSeasonsReducer(
    private val viewModel: SquadViewModel,
    private val seasons: List<Season>,
) : (SimpleContext<SquadState>) -> SquadState {

    override fun invoke(reducer: SimpleContext<SquadState>): SquadState {
        // Seasons go into the current state through the view model's reducer; an empty list is
        // passed on as is.
        return viewModel.reducer.withSeasons(reducer.state, seasons)
    }
}
