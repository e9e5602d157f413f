package com.valvorix.common.common_bl.ads.domain

/**
 * Ad consent and ad settings.
 */
interface AdsRepository
