package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Sends a best-stats failure to the state through reduce, mapping it to the state current at that
 * moment.
 */
internal class LoadSquadBestErrorIntent(
    private val intent: SimpleSyntax<SquadState, *>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(
        error: Throwable
    ) {
        intent.reduce {
            LoadSquadBestErrorReducer(model, error).invoke(this)
        }
    }
}
