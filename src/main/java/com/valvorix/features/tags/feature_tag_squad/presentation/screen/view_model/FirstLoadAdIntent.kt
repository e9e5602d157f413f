package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FirstLoadAdIntent(
    private val intent: SimpleSyntax<SquadState, SideEffect.Navigation>,
    private val viewModel: SquadViewModel,
) : suspend (AdsHeaderBannerModel) -> Unit {

    /**
     * Only applies the ad to state; unlike the team-type step, it starts no reload, so nothing
     * else is fetched here.
     */
    override suspend fun invoke(ad: AdsHeaderBannerModel) {
        intent.reduce(FirstLoadAdReducer(viewModel, ad))
    }
}
