/*
 * Implements GetLatestUpdateAttemptAppVersionInteractor over the main SettingsLocalSource and a
 * ResultHandler, which it holds as private constructor properties.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class GetLatestUpdateAttemptAppVersionInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler
) : GetLatestUpdateAttemptAppVersionInteractor
