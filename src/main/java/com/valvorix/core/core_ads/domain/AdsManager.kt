package com.valvorix.core.core_ads.domain

/**
 * The app's ads.
 */
class AdsManager
