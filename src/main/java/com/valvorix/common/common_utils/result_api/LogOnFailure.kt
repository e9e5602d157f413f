package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Hands a failure's error to log and returns the result unchanged.
 */
inline fun <T> OperationResult<T>.logOnFailure(log: (Throwable) -> Unit): OperationResult<T> = also {
    if (it is OperationResult.Failure) log(it.throwable)
}
