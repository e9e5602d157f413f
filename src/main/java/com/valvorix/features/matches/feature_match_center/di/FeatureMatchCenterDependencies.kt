/*
 * Declares what the matches tab fetches from the application's dependency map: the tournaments
 * network source, settings for the language, and the navigator that opens a match.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureMatchCenterDependencies : BaseDependencies {
    fun matchCenterNetworkSource(): MatchCenterNetworkSource
    fun settingsLocalSource(): SettingsLocalSource
    fun appNavigator(): AppNavigator
}
