/*
 * Loads a match's details through the network source, in the language held in settings, and passes
 * settings loading and saving straight to the local settings source, which add no handling of
 * their own.
 */
package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_models.domain.OperationResult.Failure
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository

internal class MatchRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : MatchRepository {

    /**
     * detail goes to loadMatch untouched; the language is read from settings on every call, before
     * the load.
     */
    override suspend fun reloadData(
        matchId: String,
        detail: String,
    ) =
        settingsLocalSource.getLanguage().let { language ->
            matchNetworkSource.loadMatch(
                matchId = matchId,
                detail = detail,
                language = language,
            )
        }.also {
            // Only a Failure is logged. Every other result passes through without
            // logging, and the value is returned as is.
            if (it is Failure) {
                Logger.logError(it.throwable)
            }
        }

    override suspend fun loadSettings() = settingsLocalSource.loadSettings()

    /**
     * Block body, so the caller gets Unit whatever saveSettings on the source returns.
     */
    override suspend fun saveSettings() {
        settingsLocalSource.saveSettings()
    }
}
