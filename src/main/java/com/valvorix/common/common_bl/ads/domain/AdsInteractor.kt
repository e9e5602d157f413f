package com.valvorix.common.common_bl.ads.domain

/**
 * Which ads the app may show.
 */
interface AdsInteractor
