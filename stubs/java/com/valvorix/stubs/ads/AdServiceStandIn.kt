/*
 * Stand-in for the ad service (not served here). It holds no ads, so it answers every request with no
 * ad, as an ad service with nothing to fill a slot does.
 */
package com.valvorix.stubs.ads

import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.DugoutContentInteractor
import com.valvorix.common.common_bl.ads.domain.NativeBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_ads.domain.AdBetAndWatchSource
import com.valvorix.core.core_ads.domain.AppOpenAdSource

class AdServiceStandIn : AppOpenAdSource, AdBetAndWatchSource, DugoutContentInteractor, AABannerAdInteractor, NativeBannerAdInteractor {
    override suspend fun getAppOpenAd(): Any = throw NoAdException("app open")

    override suspend fun getAd(adID: String, betID: String): Any = throw NoAdException("bet and watch ($adID, $betID)")

    override suspend fun load(): Result<String> = Result.failure(NoAdException("dugout video"))

    override suspend fun execute() = OperationResult.Failure(NoAdException("banner"))

    class NoAdException(slot: String) : Exception("No ad to fill the $slot slot")
}
