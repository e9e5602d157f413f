package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Applies ranking statistics through reduce, so they merge into the state current at that moment.
 */
internal class LoadSquadBestStatsIntent(
    private val intent: SimpleSyntax<SquadState, *>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(
        data: RankStatsSource
    ) {
        intent.reduce {
            LoadSquadBestStatsReducer(model, data).invoke(this)
        }
    }
}
