package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadSquadLineUpErrorReducer(
    private val model: SquadViewModel,
    private val error: Throwable,
) : (SimpleContext<SquadState>) -> SquadState {

    /**
     * Same stateMapper.withError call as the best-stats error path, so both failures appear the
     * same way.
     */
    override fun invoke(reduce: SimpleContext<SquadState>) = model
        .stateMapper
        .withError(state = reduce.state, error = error)
}
