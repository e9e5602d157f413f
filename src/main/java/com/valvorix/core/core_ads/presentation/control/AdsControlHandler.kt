package com.valvorix.core.core_ads.presentation.control

/**
 * Reacts to the ad views' events.
 */
class AdsControlHandler
