/*
 * One suspending call returns the ad untyped, as Any, inside an OperationResult.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The bet-and-watch ad.
 */
interface GetBetAndWatchInteractor {
    suspend fun execute(): OperationResult<Any>
}
