/*
 * Loads a match's broadcast through the network source and hands the source's result back as is,
 * passing the throwable of any Failure to Logger first.
 */
package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_models.domain.OperationResult.Failure
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository

internal class BroadcastRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
) : BroadcastRepository {
    override suspend fun reloadData(matchId: String) = run {
        // reloadData reads the language from settings on each call, so a changed setting applies
        // to the next reload.
        val language = settingsLocalSource.getLanguage()
        matchNetworkSource.loadBroadcast(
            matchId = matchId,
            language = language,
        )
    }.also {
        if (it is Failure) {
            Logger.logError(it.throwable)
        }
    }

    override suspend fun getBroadcastUpdates(
        matchId: String,
        language: String,
    ) = run {
        // Here the caller supplies the language and settings are not read.
        matchNetworkSource.getBroadcastUpdates(matchId, language)
    }.also { result -> if (result is Failure) Logger.logError(result.throwable) }
}
