package com.valvorix.common.common_models.domain.ads

/**
 * A loaded native ad.
 */
class AdsModel
