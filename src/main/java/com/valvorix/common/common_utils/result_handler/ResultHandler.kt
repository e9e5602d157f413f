package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Runs a request and turns its outcome into a result.
 */
class ResultHandler {
    suspend fun <T> handle(block: suspend () -> T): OperationResult<T> = try {
        OperationResult.ComplaintSuccess(block())
    } catch (e: Exception) {
        OperationResult.ComplaintFailure(e)
    }
}
