/*
 * Lists what the ads module hands to other modules: its repository, plus the general, app-open and
 * bet-and-watch ad interactors, one accessor each.
 */
package com.valvorix.common.common_bl.ads.di

/**
 * The ads business logic.
 */
interface AdsBlApi {
    fun adsRepository(): com.valvorix.common.common_bl.ads.domain.AdsRepository
    fun adsInteractor(): com.valvorix.common.common_bl.ads.domain.AdsInteractor
    fun getAppOpenAdInteractor(): com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor
    fun getBetAndWatchInteractor(): com.valvorix.common.common_bl.ads.domain.GetBetAndWatchInteractor
}
