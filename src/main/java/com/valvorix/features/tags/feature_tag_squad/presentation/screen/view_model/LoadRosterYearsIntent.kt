package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadRosterYearsIntent(
    private val intent: SimpleSyntax<SquadState, SideEffect.Navigation>,
    private val viewModel: SquadViewModel,
) : suspend (List<RosterYear>) -> Unit {

    override suspend fun invoke(rosterYears: List<RosterYear>) {
        // The years are in state before loadLineUp starts, so the line-up load can read them; an
        // empty list still triggers it.
        intent.reduce(LoadRosterYearsReducer(viewModel, rosterYears))
        viewModel.loadLineUp()
    }
}
