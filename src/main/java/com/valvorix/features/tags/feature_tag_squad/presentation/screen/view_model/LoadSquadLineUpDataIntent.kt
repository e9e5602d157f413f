package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.LineUpData
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Applies fetched line-up data through reduce, so it merges into the state current at that moment.
 */
internal class LoadSquadLineUpDataIntent(
    private val intent: SimpleSyntax<SquadState, *>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(
        data: LineUpData
    ) {
        intent.reduce {
            LoadSquadLineUpDataReducer(model, data).invoke(this)
        }
    }
}
