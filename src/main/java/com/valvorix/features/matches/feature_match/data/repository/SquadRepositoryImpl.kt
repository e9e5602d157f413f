package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.logOnFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.matches.feature_match.domain.repository.SquadRepository

internal class SquadRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : SquadRepository {
    override suspend fun loadData(matchId: String) =
        resultHandler.handle {
            // The language is read inside the block given to handle, not before it as in the
            // other repositories, so that read runs under handle too.
            matchNetworkSource.loadSquad(
                matchId = matchId,
                language = settingsLocalSource.getLanguage(),
            )
        }.logOnFailure { error -> Logger.logError(error) }
}
