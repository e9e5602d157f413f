package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The ad shown when the app opens.
 */
interface GetAppOpenAdInteractor {
    suspend fun execute(): OperationResult<Any>
}
