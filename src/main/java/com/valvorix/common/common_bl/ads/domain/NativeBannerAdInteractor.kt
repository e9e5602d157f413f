package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsModel

/**
 * The native ad shown among comments.
 */
interface NativeBannerAdInteractor {
    suspend fun execute(): OperationResult<AdsModel>
}
