package com.valvorix.common.common_models.domain.ads

/**
 * The banner a screen shows above its content.
 */
data class AdsHeaderBannerModel(val id: String, val imageUrl: String, val link: String)
