package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.LineUpSquad
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import kotlin.Pair
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Pair order matters: first holds the squad and second holds the ranking statistics, and they go
 * to separate withSquadStatistics arguments.
 */
internal class LoadSquadStatisticsDataReducer(
    private val model: SquadViewModel,
    private val data: Pair<LineUpSquad, RankStatsSource>,
) : (SimpleContext<SquadState>) -> SquadState {

    override fun invoke(reduce: SimpleContext<SquadState>) = model
        .stateMapper
        .withSquadStatistics(
            state = reduce.state,
            data = data.first,
            statistics = data.second,
        )
}
