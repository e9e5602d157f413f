package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsConfig

/**
 * The settings of the banner shown among comments.
 */
interface AABannerAdInteractor {
    suspend fun execute(): OperationResult<AdsConfig>
}
