/*
 * Fetches statistics for a match from the network source and returns that result to the caller;
 * the class keeps no state beyond its two sources, so each reload stands alone.
 */
package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_models.domain.OperationResult.Failure
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.matches.feature_match.domain.repository.StatisticsRepository

internal class StatisticsRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
) : StatisticsRepository {
    /**
     * matchId goes to loadStatistics as given; the result type is whatever loadStatistics returns,
     * since no type is declared here.
     */
    override suspend fun reloadData(matchId: String) =
        settingsLocalSource.getLanguage().let { language ->
            matchNetworkSource.loadStatistics(
                matchId = matchId,
                language = language,
            )
        }.also {
            // The language comes from settings before the load. Only a Failure is logged,
            // and the loaded result is returned unchanged.
            if (it is Failure) {
                Logger.logError(it.throwable)
            }
        }
}
