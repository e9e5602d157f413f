package com.valvorix.core.core_ads.domain

/**
 * Gives screens the ads to show.
 */
class AdsProvider
