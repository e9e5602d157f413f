package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Stores the seasons, then loads the data for the filter chosen when this intent was built.
 */
internal class LoadSeasonsIntent(
    private val intent: SimpleSyntax<SquadState, SideEffect.Navigation>,
    private val viewModel: SquadViewModel,
    private val filter: SquadButtonType,
) : suspend (List<Season>) -> Unit {

    override suspend fun invoke(seasons: List<Season>) {
        intent.reduce(LoadSeasonsReducer(viewModel, seasons))
        // The filter is fixed at construction, not read from state; any other button type only
        // stores the seasons.
        when (filter) {
            SquadButtonType.LINE_UP -> viewModel.loadLineUp()
            SquadButtonType.STATISTICS -> viewModel.loadStatistics()
            SquadButtonType.BEST -> viewModel.loadBest()
            else -> Unit
        }
    }
}
