package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadSeasonsErrorIntent(
    private val intent: SimpleSyntax<SquadState, SideEffect.Navigation>,
    private val viewModel: SquadViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * Reduces the error into state only; the filter-based loading done on success is skipped here.
     */
    override suspend fun invoke(error: Throwable) {
        intent.reduce(LoadSeasonsErrorReducer(viewModel, error))
    }
}
