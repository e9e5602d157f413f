/*
 * Turns shared core APIs and repositories into per-screen dependency objects for the tag features,
 * one method per screen, each returning a new Kotlin object expression.
 * ProvideTagsHeaderDependenciesFactory, ProvideTagsMainDependenciesFactory and
 * ProvideTagsMainFeedDependenciesFactory call these methods from their static provide methods and
 * null-check the result. The class has no fields, so one instance can back all of its factories.
 * Where an object has member bodies, those members forward to the captured parameters at call time
 * rather than copying values when the object is built.
 */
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

    /**
     * The returned object captures the four arguments. apolloClient(), userDataLocalSource(),
     * eventMediator() and resourceManager() call through to the captured API each time they are
     * invoked, so they reflect whatever that API returns at that moment.
     */
    fun provideTagsMainDependencies(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, navigator: AppNavigator): FeatureTagsMainDependencies = object : FeatureTagsMainDependencies {
        override fun apolloClient() = coreNetworkApi.apolloClient()
        override fun userDataLocalSource() = coreSettingsApi.userDataLocalSource()
        // Returns the navigator received when the object was built, not a fresh lookup.
        override fun appNavigator() = navigator
        override fun eventMediator() = commonUtilsApi.eventMediator()
        override fun resourceManager() = commonUtilsApi.resourceManager()
    }

    /**
     * Called from ProvideTagsMainFeedDependenciesFactory with fifteen resolved values; each call
     * creates a new object.
     */
    fun provideTagsMainFeedDependencies(voteCoreApi: VoteCoreApi, commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, dispatchers: CoroutineDispatchers, analyticsApi: AnalyticsApi, coreAdsApi: CoreAdsApi, complaintsCoreApi: ComplaintsCoreApi, navigator: AppNavigator, transfers: TransfersDependencies, playersRepository: PlayersRepository, scoresRepository: ScoresRepository, ads: AdsBlApi, eventsRepository: EventsRepository, teamsRepository: TeamsRepository): FeatureTagsMainFeedDependencies = object : FeatureTagsMainFeedDependencies {}

    /**
     * Each call returns a fresh object expression, and the module keeps no reference to it.
     */
    fun provideTagTableDependencies(commonUtilsApi: CommonUtilsApi, analyticsApi: AnalyticsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, navigator: AppNavigator, ads: AdsBlApi, standingsRepository: StandingsRepository, teamsRepository: TeamsRepository): FeatureTagTableDependencies = object : FeatureTagTableDependencies {}

    fun provideTagStatisticsDependencies(commonUtilsApi: CommonUtilsApi, analyticsApi: AnalyticsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi, coreAdsApi: CoreAdsApi, navigator: AppNavigator, teamsRepository: TeamsRepository, playersRepository: PlayersRepository): FeatureTagStatisticsDependencies = object : FeatureTagStatisticsDependencies {}

    fun provideTagCareerDependencies(commonUtilsApi: CommonUtilsApi, analyticsApi: AnalyticsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, coreAdsApi: CoreAdsApi, navigator: AppNavigator): FeatureTagCareerDependencies = object : FeatureTagCareerDependencies {}

    /**
     * teamsRepository() and appNavigator() return the captured arguments as given.
     * resourceManager() asks commonUtilsApi again on every call.
     */
    fun provideTagSquadDependencies(commonUtilsApi: CommonUtilsApi, analyticsApi: AnalyticsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, ads: AdsBlApi, navigator: AppNavigator, teamsRepository: TeamsRepository): FeatureTagSquadDependencies = object : FeatureTagSquadDependencies {
        override fun teamsRepository() = teamsRepository
        // Builds a new HeaderBannerAdStandIn on every call, so two calls never share one instance.
        override fun headerBannerAdInteractor() = HeaderBannerAdStandIn()
        override fun resourceManager() = commonUtilsApi.resourceManager()
        override fun appNavigator() = navigator
    }

    /**
     * Holds no state between calls, like the other methods here, so the same TagsModule can answer
     * every screen.
     */
    fun provideTagMatchesDependencies(commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, analyticsApi: AnalyticsApi, coreSettingsApi: CoreSettingsApi, coreAdsApi: CoreAdsApi, ads: AdsBlApi, eventsRepository: EventsRepository, matchesRepository: MatchesRepository, scoresRepository: ScoresRepository): FeatureTagMatchesDependencies = object : FeatureTagMatchesDependencies {}

    /**
     * Called by ProvideTagsHeaderDependenciesFactory.provideTagsHeaderDependencies. Changing this
     * parameter list means changing that call, and the factory's provider fields, to match.
     */
    fun provideTagsHeaderDependencies(commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, analyticsApi: AnalyticsApi): FeatureTagsHeaderDependencies = object : FeatureTagsHeaderDependencies {}

    fun provideTagTransfersDependencies(commonUtilsApi: CommonUtilsApi, analyticsApi: AnalyticsApi, coreSettingsApi: CoreSettingsApi, transfers: TransfersDependencies, playersRepository: PlayersRepository, coreAdsApi: CoreAdsApi, clubsRepository: ClubsRepository, ads: AdsBlApi, navigator: AppNavigator): FeatureTagTransfersDependencies = object : FeatureTagTransfersDependencies {}
}
