package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.valvorix.common.common_bl.events.domain.EventsRepository
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_ads.di.CoreAdsApi
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

/**
 * Shares the values that the main shell and the features both take; each comes in from its source
 * binding as it is.
 */
class CommonMainComponent {

    fun providePreferences(preferences: CommonUtilsApi): CommonUtilsApi = preferences

    fun provideHttpClient(httpClient: CoreSettingsApi): CoreSettingsApi = httpClient

    fun provideApiClient(apiClient: CoreNetworkApi): CoreNetworkApi = apiClient

    fun provideDispatchers(): CoroutineDispatchers = CoroutineDispatchers()

    fun provideSession(session: RemoteSettingsApi): RemoteSettingsApi = session

    fun provideAnalytics(analytics: CoreAdsApi): CoreAdsApi = analytics

    fun provideRemoteConfig(remoteConfig: AnalyticsApi): AnalyticsApi = remoteConfig

    fun provideCoreAuthDependencies(coreAuthDependencies: CoreAuthDependencies): CoreAuthDependencies = coreAuthDependencies

    fun provideContentCoreDependencies(contentCoreDependencies: FeatureContentCoreDependencies): FeatureContentCoreDependencies = contentCoreDependencies

    fun providePostsRepository(postsRepository: VoteCoreApi): VoteCoreApi = postsRepository

    fun provideFeedRepository(feedRepository: ComplaintsCoreApi): ComplaintsCoreApi = feedRepository

    fun provideCommentsDependencies(commentsDependencies: CommentsDependencies): CommentsDependencies = commentsDependencies

    fun provideEventsRepository(eventsRepository: EventsRepository): EventsRepository = eventsRepository

    fun provideFavoritesRepository(favoritesRepository: FavoritesRepository): FavoritesRepository = favoritesRepository

    fun provideTournamentsRepository(tournamentsRepository: TournamentsRepository): TournamentsRepository = tournamentsRepository
}
