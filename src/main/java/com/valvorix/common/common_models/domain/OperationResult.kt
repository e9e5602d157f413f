package com.valvorix.common.common_models.domain

/**
 * Outcome of a load that reports failures as values instead of throwing them.
 */
sealed class OperationResult<out T> {
    data class Success<out T>(val data: T) : OperationResult<T>()
    data class Failure(val throwable: Throwable) : OperationResult<Nothing>()
}
