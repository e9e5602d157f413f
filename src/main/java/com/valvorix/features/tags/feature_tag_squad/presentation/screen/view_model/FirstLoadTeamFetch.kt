package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

// The ad only triggers the request; its value is not used here.
internal class FirstLoadTeamFetch(
    private val viewModel: SquadViewModel,
) : suspend (AdsHeaderBannerModel) -> TeamType {

    override suspend fun invoke(ad: AdsHeaderBannerModel): TeamType {
        // The result depends only on the view model's teamId, never on the ad passed in.
        return viewModel.teamUseCase.invoke(teamId = viewModel.teamId)
    }
}
