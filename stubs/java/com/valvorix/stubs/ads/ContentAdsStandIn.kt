/*
 * Stand-in for the ad service of the content screens (not served here): it has no ads, so the
 * header banner and the dugout video never load and the screens show their content alone.
 */
package com.valvorix.stubs.ads

import com.valvorix.common.common_bl.ads.domain.DugoutContentInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

class HeaderBannerAdStandIn : HeaderBannerAdInteractor {
    override suspend fun load(): Result<AdsHeaderBannerModel?> = Result.failure(IllegalStateException("No ad service"))
}

class DugoutContentStandIn : DugoutContentInteractor {
    override suspend fun load(): Result<String> = Result.failure(IllegalStateException("No ad service"))
}
