package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource

/**
 * Changes the network settings.
 */
class NetworkSettingsUpdateInteractor(
    private val networkSettings: NetworkSettingsLocalSource,
    private val resultHandler: ResultHandler
)
