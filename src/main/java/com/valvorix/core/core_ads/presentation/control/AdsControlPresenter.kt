package com.valvorix.core.core_ads.presentation.control

/**
 * Decides when a screen's ads are shown.
 */
class AdsControlPresenter
