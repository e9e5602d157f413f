package com.valvorix.core.core_ads.domain

/**
 * Loads the ads shown between content.
 */
class AdsManager
