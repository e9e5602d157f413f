/*
 * Nearly every method hands its argument back unchanged, so consumers receive the same reference
 * the source binding produced; the CommonMain*Factory classes call these methods on each request
 * and null-check the result. provideDispatchers is the exception: it takes no input and builds a
 * new CoroutineDispatchers on every call. The class keeps no fields, so the order of calls does
 * not matter and one instance can serve all its factories.
 */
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

    /**
     * The returned reference is the argument itself; Kotlin's non-null parameter type makes a null
     * argument from Java throw before this returns.
     */
    fun provideCommonUtilsApi(commonUtilsApi: CommonUtilsApi): CommonUtilsApi = commonUtilsApi

    fun provideCoreSettingsApi(coreSettingsApi: CoreSettingsApi): CoreSettingsApi = coreSettingsApi

    fun provideCoreNetworkApi(coreNetworkApi: CoreNetworkApi): CoreNetworkApi = coreNetworkApi

    /**
     * Not a pass-through: each call constructs its own CoroutineDispatchers, so two callers share
     * one only if the code calling this reuses the result.
     */
    fun provideDispatchers(): CoroutineDispatchers = CoroutineDispatchers()

    fun provideRemoteSettingsApi(remoteSettingsApi: RemoteSettingsApi): RemoteSettingsApi = remoteSettingsApi

    fun provideCoreAdsApi(coreAdsApi: CoreAdsApi): CoreAdsApi = coreAdsApi

    fun provideAnalyticsApi(analyticsApi: AnalyticsApi): AnalyticsApi = analyticsApi

    fun provideCoreAuthDependencies(coreAuthDependencies: CoreAuthDependencies): CoreAuthDependencies = coreAuthDependencies

    fun provideContentCoreDependencies(contentCoreDependencies: FeatureContentCoreDependencies): FeatureContentCoreDependencies = contentCoreDependencies

    fun provideVoteCoreApi(voteCoreApi: VoteCoreApi): VoteCoreApi = voteCoreApi

    fun provideComplaintsCoreApi(complaintsCoreApi: ComplaintsCoreApi): ComplaintsCoreApi = complaintsCoreApi

    /**
     * CommonMainCommentsDependenciesFactory calls this method and null-checks what it returns.
     */
    fun provideCommentsDependencies(commentsDependencies: CommentsDependencies): CommentsDependencies = commentsDependencies

    fun provideEventsRepository(eventsRepository: EventsRepository): EventsRepository = eventsRepository

    fun provideFavoritesRepository(favoritesRepository: FavoritesRepository): FavoritesRepository = favoritesRepository

    fun provideTournamentsRepository(tournamentsRepository: TournamentsRepository): TournamentsRepository = tournamentsRepository
}
