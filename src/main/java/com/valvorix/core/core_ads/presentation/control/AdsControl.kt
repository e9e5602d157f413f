package com.valvorix.core.core_ads.presentation.control

/**
 * Shows and hides the ad views of a screen.
 */
class AdsControl
