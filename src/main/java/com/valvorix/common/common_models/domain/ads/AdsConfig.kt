package com.valvorix.common.common_models.domain.ads

/**
 * The settings of a banner ad slot.
 */
class AdsConfig
