package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a request and turns its outcome into a result.
 */
class ResultHandler {
    suspend fun <T> handle(request: suspend () -> T): OperationResult<T> = try {
        OperationResult.Success(request())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
