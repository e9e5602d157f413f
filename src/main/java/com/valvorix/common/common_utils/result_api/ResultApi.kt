package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Runs [action] on a success's data; the result is handed on unchanged, so calls chain.
 */
inline fun <T> OperationResult<T>.onSuccess(action: (T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success) action(data)
    return this
}

/**
 * Runs action with the error of a failure; the result is returned unchanged.
 */
inline fun <T> OperationResult<T>.onFailure(action: (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Failure) action(throwable)
    return this
}

/**
 * The value of a success, or null for a failure.
 */
fun <T> unwrap(result: OperationResult<T>): T? = (result as? OperationResult.Success)?.data

/**
 * Runs [action] on a failure's error; the result is handed on unchanged, so calls chain.
 */
inline fun <T> OperationResult<T>.onError(action: (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Failure) action(throwable)
    return this
}
