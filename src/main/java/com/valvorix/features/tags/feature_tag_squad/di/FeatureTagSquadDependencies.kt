/*
 * Declares what the squad feature fetches from the application's dependency map: team data, the
 * header banner ad interactor, a resource manager and the app navigator.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureTagSquadDependencies : BaseDependencies {
    fun teamsRepository(): TeamsRepository
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
    fun resourceManager(): ResourceManager
    fun appNavigator(): AppNavigator
}
