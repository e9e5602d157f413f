package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

/**
 * The banner above a content screen.
 */
interface HeaderBannerAdInteractor {
    suspend fun load(): Result<AdsHeaderBannerModel?>
}

/**
 * The video ad (dugout) a content screen may show; its content is the ad's embed.
 */
interface DugoutContentInteractor {
    suspend fun load(): Result<String>
}
