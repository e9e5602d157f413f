/*
 * Stand-in for the ad network (not served here): it has no ads to give, so every banner request
 * fails and the comment lists show no ads.
 */
package com.valvorix.stubs.ads

import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.NativeBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult

class BannerAdsStandIn : AABannerAdInteractor, NativeBannerAdInteractor {
    override suspend fun execute() = OperationResult.ComplaintFailure(IllegalStateException("no ad network"))
}
