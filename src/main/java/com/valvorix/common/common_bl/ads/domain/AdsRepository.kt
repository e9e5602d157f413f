/*
 * Both calls suspend, and each wraps its value in an OperationResult: a String and an Int
 * respectively.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Ad consent and ad settings.
 */
interface AdsRepository {
    suspend fun getDGPRString(): OperationResult<String>
    suspend fun getDGPRApplies(): OperationResult<Int>
}
