package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Folds the header banner into whatever state is current when Orbit runs the reduction, not a
 * snapshot.
 */
internal class FirstLoadAdReducer(
    private val viewModel: SquadViewModel,
    private val ad: AdsHeaderBannerModel,
) : (SimpleContext<SquadState>) -> SquadState {

    override fun invoke(reducer: SimpleContext<SquadState>): SquadState {
        return viewModel.reducer.withAd(reducer.state, ad)
    }
}
