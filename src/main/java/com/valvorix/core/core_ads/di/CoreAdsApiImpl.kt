/*
 * Implements the ad API by building all six ad objects once, when the implementation is
 * constructed. Each method returns its stored instance, so every caller of one CoreAdsApiImpl
 * shares the same objects.
 */
package com.valvorix.core.core_ads.di

import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AdsProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsControlHandler
import com.valvorix.core.core_ads.presentation.control.AdsControlPresenter

class CoreAdsApiImpl : CoreAdsApi {
    private val adsControl = AdsControl()
    private val adsControlPresenter = AdsControlPresenter()
    private val adsControlHandler = AdsControlHandler()
    private val adsProvider = AdsProvider()
    /**
     * Built with its default unit ids, so getBetId and getWatchId give back those defaults.
     */
    private val adsManager = AdsManager()
    private val adsDelegatesProvider = AdsDelegatesProvider()

    override fun adsControl() = adsControl
    override fun adsControlPresenter() = adsControlPresenter
    override fun adsControlHandler() = adsControlHandler
    override fun adsProvider() = adsProvider
    override fun adsManager() = adsManager
    override fun adsDelegatesProvider() = adsDelegatesProvider
}
