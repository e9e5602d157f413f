package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Runs a request and turns its outcome into a result.
 */
class ResultHandler {

    /**
     * The block's value becomes a success; an exception it throws becomes a failure.
     */
    suspend fun <T> handle(block: suspend () -> T): OperationResult<T> =
        try {
            OperationResult.ComplaintSuccess(block())
        } catch (exception: Exception) {
            OperationResult.ComplaintFailure(exception)
        }
}
