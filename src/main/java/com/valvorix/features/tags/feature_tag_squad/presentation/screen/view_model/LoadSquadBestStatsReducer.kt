package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadSquadBestStatsReducer(
    private val model: SquadViewModel,
    private val data: RankStatsSource,
) : (SimpleContext<SquadState>) -> SquadState {

    /**
     * Adds the held statistics to the incoming state; the same data is applied on each call.
     */
    override fun invoke(reduce: SimpleContext<SquadState>) = model
        .stateMapper
        .withStatistics(state = reduce.state, statistics = data)
}
