package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Runs action with the failure's error, and gives the result back unchanged.
 */
inline fun <T> OperationResult<T>.onError(action: (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.ComplaintFailure) action(throwable)
    return this
}
