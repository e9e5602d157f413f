package com.valvorix.stubs.ads

import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

/**
 * Stand-in for the ad service's header banner: the ad network is not rebuilt, so every screen gets
 * the same plain placeholder banner.
 */
class HeaderBannerAdStandIn : HeaderBannerAdInteractor {
    override suspend fun load(): OperationResult<AdsHeaderBannerModel> =
        OperationResult.Success(AdsHeaderBannerModel(id = "header_banner_ad"))
}
