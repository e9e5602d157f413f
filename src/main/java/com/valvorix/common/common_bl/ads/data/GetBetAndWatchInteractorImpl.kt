/*
 * Loads a bet-and-watch ad using the watch and bet ids from AdsManager, wrapped in
 * resultHandler.handle so failures become an error result.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchInteractor
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdBetAndWatchSource
import com.valvorix.core.core_ads.domain.AdsManager

class GetBetAndWatchInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsManager,
    private val adBetAndWatchSource: AdBetAndWatchSource
) : GetBetAndWatchInteractor {
    override suspend fun execute() =
        resultHandler.handle {
            // Both ids are read inside the handled block, so failures while reading them are also
            // routed through onError.
            adBetAndWatchSource.getAd(
                adID = adsManager.getWatchId(),
                betID = adsManager.getBetId()
            )
        }
            .onError {
                // Logs the failure and leaves the error result unchanged for the caller.
                Logger.errorLogger.logError(it)
            }
}
