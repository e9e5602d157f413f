package com.valvorix.common.common_models.domain.ads

/**
 * The banner above a content screen; id is its placement.
 */
data class AdsHeaderBannerModel(val id: String?)
