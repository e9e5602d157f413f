package com.valvorix.common.common_bl.ads.domain

/**
 * The video ad (dugout) a content screen may show; its content is the ad's embed.
 */
interface DugoutContentInteractor {
    suspend fun load(): Result<String>
}
