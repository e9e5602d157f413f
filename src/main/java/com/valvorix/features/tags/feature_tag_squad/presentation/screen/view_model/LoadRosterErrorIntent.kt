package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadRosterErrorIntent(
    private val intent: SimpleSyntax<SquadState, SideEffect.Navigation>,
    private val viewModel: SquadViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * On failure only the state changes: no follow-up load starts and no navigation side effect is
     * posted here.
     */
    override suspend fun invoke(error: Throwable) {
        intent.reduce(LoadRosterErrorReducer(viewModel, error))
    }
}
