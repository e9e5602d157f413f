package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.LineUpData
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadSquadLineUpDataReducer(
    private val model: SquadViewModel,
    private val data: LineUpData,
) : (SimpleContext<SquadState>) -> SquadState {

    /**
     * Adds the held line-up data to the incoming state, not to a copy taken when this reducer was
     * built.
     */
    override fun invoke(reduce: SimpleContext<SquadState>) = model
        .stateMapper
        .withLineUp(state = reduce.state, data = data)
}
