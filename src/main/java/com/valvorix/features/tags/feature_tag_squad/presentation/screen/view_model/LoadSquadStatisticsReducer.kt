package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Puts the state into loading from its current value and adds no statistics.
 */
internal class LoadSquadStatisticsReducer(
    private val model: SquadViewModel,
) : (SimpleContext<SquadState>) -> SquadState {

    override fun invoke(reduce: SimpleContext<SquadState>) = model
        .stateMapper
        .setLoading(state = reduce.state)
}
