package com.valvorix.core.core_ads.domain

/**
 * Loads and keeps the app's ads: the ids of the bet-and-watch ad units (none are set in this build).
 */
class AdsManager(private val betId: String = "", private val watchId: String = "") {
    fun getBetId(): String = betId

    fun getWatchId(): String = watchId
}
