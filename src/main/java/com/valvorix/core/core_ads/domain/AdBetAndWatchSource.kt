package com.valvorix.core.core_ads.domain

/**
 * Loads a bet-and-watch ad from the ad service; the ad is the service's own object.
 */
interface AdBetAndWatchSource {
    suspend fun getAd(adID: String, betID: String): Any
}
