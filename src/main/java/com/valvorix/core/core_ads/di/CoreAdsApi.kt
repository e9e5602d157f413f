/*
 * Lists the six ad objects the app graph hands out, one per method; CoreAdsApiImpl answers every
 * call to a method with the same shared instance.
 */
package com.valvorix.core.core_ads.di

/**
 * The ad service of the app.
 */
interface CoreAdsApi {
    fun adsControl(): com.valvorix.core.core_ads.presentation.control.AdsControl
    fun adsControlPresenter(): com.valvorix.core.core_ads.presentation.control.AdsControlPresenter
    fun adsControlHandler(): com.valvorix.core.core_ads.presentation.control.AdsControlHandler
    fun adsProvider(): com.valvorix.core.core_ads.domain.AdsProvider
    fun adsManager(): com.valvorix.core.core_ads.domain.AdsManager
    fun adsDelegatesProvider(): com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
}
