package com.valvorix.common.common_main.di.application_modules

import com.valvorix.stubs.ads.HeaderBannerAdStandIn
import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.valvorix.common.common_bl.ads.di.AdsBlApi
import com.valvorix.common.common_bl.clubs.domain.ClubsRepository
import com.valvorix.common.common_bl.events.domain.EventsRepository
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_bl.scores.domain.ScoresRepository
import com.valvorix.common.common_bl.standings.domain.StandingsRepository
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_ads.di.CoreAdsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.feature_tags_main_feed.di.FeatureTagsMainFeedDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.tags.feature_tag_career.di.FeatureTagCareerDependencies
import com.valvorix.features.tags.feature_tag_matches.di.FeatureTagMatchesDependencies
import com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies
import com.valvorix.features.tags.feature_tag_statistics.di.FeatureTagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_table.di.FeatureTagTableDependencies
import com.valvorix.features.tags.feature_tag_transfers.di.FeatureTagTransfersDependencies
import com.valvorix.features.tags.feature_tags_header.di.FeatureTagsHeaderDependencies
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies

/**
 * Builds the dependencies of the tag screens.
 */
class TagsModule {

    fun provideTagsMainDependencies(preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, navigator: AppNavigator): FeatureTagsMainDependencies = object : FeatureTagsMainDependencies {
        override fun apolloClient() = apiClient.apolloClient()
        override fun userDataLocalSource() = httpClient.userDataLocalSource()
        override fun appNavigator() = navigator
        override fun eventMediator() = preferences.eventMediator()
        override fun resourceManager() = preferences.resourceManager()
    }

    fun provideTagsMainFeedDependencies(postsRepository: VoteCoreApi, preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, dispatchers: CoroutineDispatchers, remoteConfig: AnalyticsApi, analytics: CoreAdsApi, feedRepository: ComplaintsCoreApi, navigator: AppNavigator, transfers: TransfersDependencies, playersRepository: PlayersRepository, scoresRepository: ScoresRepository, ads: AdsBlApi, eventsRepository: EventsRepository, teamsRepository: TeamsRepository): FeatureTagsMainFeedDependencies = object : FeatureTagsMainFeedDependencies {}

    fun provideTagTableDependencies(preferences: CommonUtilsApi, remoteConfig: AnalyticsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, navigator: AppNavigator, ads: AdsBlApi, standingsRepository: StandingsRepository, teamsRepository: TeamsRepository): FeatureTagTableDependencies = object : FeatureTagTableDependencies {}

    fun provideTagStatisticsDependencies(preferences: CommonUtilsApi, remoteConfig: AnalyticsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi, analytics: CoreAdsApi, navigator: AppNavigator, teamsRepository: TeamsRepository, playersRepository: PlayersRepository): FeatureTagStatisticsDependencies = object : FeatureTagStatisticsDependencies {}

    fun provideTagCareerDependencies(preferences: CommonUtilsApi, remoteConfig: AnalyticsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, analytics: CoreAdsApi, navigator: AppNavigator): FeatureTagCareerDependencies = object : FeatureTagCareerDependencies {}

    fun provideTagSquadDependencies(preferences: CommonUtilsApi, remoteConfig: AnalyticsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, ads: AdsBlApi, navigator: AppNavigator, teamsRepository: TeamsRepository): FeatureTagSquadDependencies = object : FeatureTagSquadDependencies {
        override fun teamsRepository() = teamsRepository
        override fun headerBannerAdInteractor() = HeaderBannerAdStandIn()
        override fun resourceManager() = preferences.resourceManager()
        override fun appNavigator() = navigator
    }

    fun provideTagMatchesDependencies(preferences: CommonUtilsApi, navigator: AppNavigator, remoteConfig: AnalyticsApi, httpClient: CoreSettingsApi, analytics: CoreAdsApi, ads: AdsBlApi, eventsRepository: EventsRepository, matchesRepository: MatchesRepository, scoresRepository: ScoresRepository): FeatureTagMatchesDependencies = object : FeatureTagMatchesDependencies {}

    fun provideTagsHeaderDependencies(preferences: CommonUtilsApi, navigator: AppNavigator, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, remoteConfig: AnalyticsApi): FeatureTagsHeaderDependencies = object : FeatureTagsHeaderDependencies {}

    fun provideTagTransfersDependencies(preferences: CommonUtilsApi, remoteConfig: AnalyticsApi, httpClient: CoreSettingsApi, transfers: TransfersDependencies, playersRepository: PlayersRepository, analytics: CoreAdsApi, clubsRepository: ClubsRepository, ads: AdsBlApi, navigator: AppNavigator): FeatureTagTransfersDependencies = object : FeatureTagTransfersDependencies {}
}
