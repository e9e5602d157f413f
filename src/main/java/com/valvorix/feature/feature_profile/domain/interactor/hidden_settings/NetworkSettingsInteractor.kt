package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource

/**
 * Reads the network settings.
 */
class NetworkSettingsInteractor(
    private val networkSettings: NetworkSettingsLocalSource,
    private val resultHandler: ResultHandler
)
