/*
 * Declares what the match screen fetches from the application's dependency map; MatchMainFragment
 * looks it up by this interface's class in onAttach.
 */
package com.valvorix.features.matches.feature_match.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureMatchDependencies : BaseDependencies {
    fun matchNetworkSource(): MatchNetworkSource
    fun settingsLocalSource(): SettingsLocalSource
    /**
     * Given to the match and squad repositories only.
     */
    fun resultHandler(): ResultHandler
}
