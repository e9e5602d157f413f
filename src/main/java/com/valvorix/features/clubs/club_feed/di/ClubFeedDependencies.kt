/*
 * Lists what the club feed feature needs from the app graph: each function hands over one service,
 * from the club posts repository and navigator to analytics, complaints, settings, user data and
 * header banner ads. ClubFeedMainFragment and ClubFeedPostsFragment look this interface up in the
 * application's HasComponentDependencies map in onAttach, and throw IllegalStateException when it
 * is absent.
 */
package com.valvorix.features.clubs.club_feed.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.clubs.domain.ClubPostsRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface ClubFeedDependencies : BaseDependencies {
    fun clubPostsRepository(): ClubPostsRepository
    fun appNavigator(): AppNavigator
    fun analytics(): Analytics
    fun complaintsInteractor(): ComplaintsInteractor
    fun eventMediator(): EventMediator
    fun screensCounter(): ScreensCounter
    fun resourceManager(): ResourceManager
    fun settingsLocalSource(): SettingsLocalSource
    fun userDataLocalSource(): UserDataLocalSource
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
}
