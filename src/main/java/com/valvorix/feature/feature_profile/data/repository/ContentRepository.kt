package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ContentRemoteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * Reads and changes the content the user follows: notifications and discussions.
 */
class ContentRepository(
    private val contentRemoteSource: ContentRemoteSource,
    private val resultHandler: ResultHandler,
    private val mainSettings: SettingsLocalSource,
    private val userSettings: UserDataLocalSource
)
