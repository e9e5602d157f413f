package com.valvorix.core.core_ads.domain

/**
 * Loads and keeps the app's ads.
 */
class AdsManager
