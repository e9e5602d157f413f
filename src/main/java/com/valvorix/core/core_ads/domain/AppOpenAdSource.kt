package com.valvorix.core.core_ads.domain

/**
 * Loads the ad shown when the app opens from the ad service; the ad is the service's own object.
 */
interface AppOpenAdSource {
    suspend fun getAppOpenAd(): Any
}
