/*
 * Fetches an app-open ad through resultHandler.handle and logs any error before returning the same
 * result to the caller.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AppOpenAdSource

class GetAppOpenAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val appOpenSource: AppOpenAdSource
) : GetAppOpenAdInteractor {
    override suspend fun execute() =
        resultHandler.handle {
            appOpenSource.getAppOpenAd()
        }.onError {
            // Errors are only logged here, and the failed result is still returned to the caller.
            Logger.errorLogger.logError(it)
        }
}
