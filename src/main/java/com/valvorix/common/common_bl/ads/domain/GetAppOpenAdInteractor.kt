package com.valvorix.common.common_bl.ads.domain

/**
 * The ad shown when the app opens.
 */
interface GetAppOpenAdInteractor
