package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractorImpl
import com.example.feature_search.di.FeatureSearchDependencies
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.ads.data.AdsRepositoryImpl
import com.valvorix.common.common_bl.ads.data.GetAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetBetAndWatchInteractorImpl
import com.valvorix.common.common_bl.ads.di.AdsBlApi
import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor
import com.valvorix.common.common_bl.ads.domain.NativeBannerAdInteractor
import com.valvorix.common.common_bl.banners.domain.BannersRepository
import com.valvorix.common.common_bl.chat.data.ChatRepositoryImpl
import com.valvorix.common.common_bl.chat.domain.ChatRepository
import com.valvorix.common.common_bl.clubs.domain.ClubInfoRepository
import com.valvorix.common.common_bl.clubs.domain.ClubPostsRepository
import com.valvorix.common.common_bl.clubs.domain.ClubsRepository
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.countries.domain.CountriesInteractor
import com.valvorix.common.common_bl.discussions.domain.DiscussionsInteractor
import com.valvorix.common.common_bl.events.domain.EventsRepository
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_bl.profile.domain.ProfileRepository
import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository
import com.valvorix.common.common_bl.scores.domain.ScoresRepository
import com.valvorix.common.common_bl.standings.domain.StandingsRepository
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionStateInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.teams.data.TeamsRepositoryImpl
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_bl.user.di.UserBlApi
import com.valvorix.common.common_bl.user.domain.UserInteractor
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.di.CommonUtilsApiImpl
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.StatisticsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TeamsNetworkSourceImpl
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_ads.di.CoreAdsApi
import com.valvorix.core.core_ads.di.CoreAdsApiImpl
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager
import com.valvorix.core.core_content_subscriptions.domain.interactor.SubscribeInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.di.CoreNetworkApiImpl
import com.valvorix.core.core_network.interceptor.NetworkInterceptor
import com.valvorix.core.core_network.source.SettingsRemoteSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApiImpl
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature_chat.di.FeatureChatDependencies
import com.valvorix.feature_chat_feed.di.FeatureChatFeedDependencies
import com.valvorix.feature_post_editor.di.FeaturePostEditorDependencies
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.content.feature_content_news.di.FeatureContentNewsDependencies
import com.valvorix.features.content.feature_content_post.di.FeatureContentPostDependencies
import com.valvorix.features.feature_blog.di.FeatureBlogDependencies
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsDependencies
import com.valvorix.features.feature_subscriptions.di.FeatureSubscriptionsDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractorImpl
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies
import com.valvorix.features.feed.feature_feed_news.di.FeatureFeedNewsDependencies
import com.valvorix.features.feed.feature_feed_post.di.FeatureFeedPostDependencies
import com.valvorix.features.matches.feature_match.di.FeatureMatchDependencies
import com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies
import com.valvorix.stubs.ads.AdServiceStandIn
import com.valvorix.stubs.ads.HeaderBannerAdStandIn
import com.valvorix.stubs.analytics.AnalyticsStandIn
import com.valvorix.stubs.billing.BillingStandIn
import com.valvorix.stubs.signin.SignInClient

/**
 * Builds the app-wide services and each feature's dependencies from them. Members of a feature's
 * dependencies come with that feature.
 */
class DependenciesModule {

    fun providePreferences(context: Context, appConfig: AppTypeHolder): CommonUtilsApi = CommonUtilsApiImpl(context, appConfig)

    fun provideHttpClient(context: Context, language: LanguageProvider, preferences: CommonUtilsApi): CoreSettingsApi = CoreSettingsApiImpl(context)

    fun provideApiClient(httpClient: CoreSettingsApi, apiConfig: NetworkInterceptor, context: Context, preferences: CommonUtilsApi): CoreNetworkApi = CoreNetworkApiImpl(httpClient, apiConfig)

    fun provideSession(preferences: CommonUtilsApi, dispatchers: CoroutineDispatchers, httpClient: CoreSettingsApi): RemoteSettingsApi = RemoteSettingsApiImpl()

    fun provideUserRepository(preferences: CommonUtilsApi, session: RemoteSettingsApi): SubscriptionsRepository = BillingStandIn()

    fun provideAnalytics(context: Context, httpClient: CoreSettingsApi, dispatchers: CoroutineDispatchers, preferences: CommonUtilsApi, userRepository: SubscriptionsRepository): CoreAdsApi = CoreAdsApiImpl()

    fun provideRemoteConfig(preferences: CommonUtilsApi, context: Context, httpClient: CoreSettingsApi): AnalyticsApi = object : AnalyticsApi {
        private val analytics = AnalyticsStandIn()

        override fun analyticsTracker() = analytics
    }

    fun provideAds(preferences: CommonUtilsApi, analytics: CoreAdsApi, httpClient: CoreSettingsApi, context: Context): AdsBlApi = object : AdsBlApi {
        // Consent tools keep the IAB TCF values in the app's default preferences.
        private val repository = AdsRepositoryImpl(context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE), preferences.resultHandler())
        private val interactor = object : AdsInteractor {}
        private val adService = AdServiceStandIn()
        private val appOpenAd = GetAppOpenAdInteractorImpl(preferences.resultHandler(), adService)
        private val betAndWatch = GetBetAndWatchInteractorImpl(preferences.resultHandler(), analytics.adsManager(), adService)

        override fun adsRepository() = repository
        override fun adsInteractor() = interactor
        override fun getAppOpenAdInteractor() = appOpenAd
        override fun getBetAndWatchInteractor() = betAndWatch
    }

    fun provideAccountRepository(apiClient: CoreNetworkApi, preferences: CommonUtilsApi, httpClient: CoreSettingsApi): UserBlApi = object : UserBlApi {
        override fun userDataLocalSource() = httpClient.userDataLocalSource()
    }

    fun provideCoreAuthDependencies(httpClient: CoreSettingsApi, apiClient: CoreNetworkApi, preferences: CommonUtilsApi, remoteConfig: AnalyticsApi, authService: GoogleAuthManager, accountRepository: UserBlApi, navigator: AppNavigator, context: Context): CoreAuthDependencies = object : CoreAuthDependencies {}

    fun provideContentCoreDependencies(preferences: CommonUtilsApi, commonMainDependencies: CommonMainDependencies, remoteConfig: AnalyticsApi, navigator: AppNavigator): FeatureContentCoreDependencies = object : FeatureContentCoreDependencies {}

    fun providePostsRepository(preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi): VoteCoreApi = object : VoteCoreApi {
        private val voteInteractor by lazy { VoteInteractorImpl(apiClient.apolloClient()) }

        override fun voteInteractor() = voteInteractor
    }

    fun provideFeedRepository(preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi): ComplaintsCoreApi = object : ComplaintsCoreApi {
        private val complaintsInteractor by lazy { ComplaintsInteractorImpl(apiClient.apolloClient()) }

        override fun complaintsInteractor() = complaintsInteractor
    }

    fun provideContentNewsDependencies(contentCoreDependencies: FeatureContentCoreDependencies, preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, analytics: CoreAdsApi, remoteConfig: AnalyticsApi, commentsDependencies: CommentsDependencies, featureCommentsDependencies: FeatureCommentsDependencies, postsRepository: VoteCoreApi, feedRepository: ComplaintsCoreApi, navigator: AppNavigator, ads: AdsBlApi, accountRepository: UserBlApi): FeatureContentNewsDependencies = object : FeatureContentNewsDependencies {
        override fun apolloClient() = apiClient.apolloClient()
        override fun analytics() = remoteConfig.analyticsTracker()
        override fun voteInteractor() = postsRepository.voteInteractor()
        override fun complaintsInteractor() = feedRepository.complaintsInteractor()
        override fun appNavigator() = navigator
    }

    fun provideEventsRepository(preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi): EventsRepository = object : EventsRepository {}

    fun provideReactionsRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): ReactionsRepository = object : ReactionsRepository {}

    fun provideContentPostDependencies(postsRepository: VoteCoreApi, contentCoreDependencies: FeatureContentCoreDependencies, eventsRepository: EventsRepository, preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, feedRepository: ComplaintsCoreApi, commentsDependencies: CommentsDependencies, featureCommentsDependencies: FeatureCommentsDependencies, analytics: CoreAdsApi, remoteConfig: AnalyticsApi, navigator: AppNavigator, reactionsRepository: ReactionsRepository, ads: AdsBlApi, accountRepository: UserBlApi): FeatureContentPostDependencies = object : FeatureContentPostDependencies {
        private val subscribeInteractor = SubscribeInteractor()
        private val headerBannerAd = HeaderBannerAdStandIn()
        private val dugoutContent = AdServiceStandIn()

        override fun apolloClient() = apiClient.apolloClient()
        override fun analytics() = remoteConfig.analyticsTracker()
        override fun voteInteractor() = postsRepository.voteInteractor()
        override fun complaintsInteractor() = feedRepository.complaintsInteractor()
        override fun subscribeInteractor() = subscribeInteractor
        override fun authorizedStatusInteractor() = preferences.authorizedStatusInteractor()
        override fun commentCountNotificator() = preferences.commentCountNotificator()
        override fun dispatcherProvider() = preferences.dispatcherProvider()
        override fun appNavigator() = navigator
        override fun postsFeedNetworkSource() = apiClient.postsFeedNetworkSource()
        override fun headerBannerAdInteractor() = headerBannerAd
        override fun dugoutContentInteractor() = dugoutContent
    }

    fun provideFavoritesRepository(preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi): FavoritesRepository = object : FavoritesRepository {}

    fun provideBannersRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, remoteConfig: AnalyticsApi): BannersRepository = object : BannersRepository {}

    fun provideScoresRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): ScoresRepository = object : ScoresRepository {}

    fun provideFeedMainDependencies(apiClient: CoreNetworkApi, preferences: CommonUtilsApi, httpClient: CoreSettingsApi, analytics: CoreAdsApi, remoteConfig: AnalyticsApi, feedRepository: ComplaintsCoreApi, navigator: AppNavigator, favoritesRepository: FavoritesRepository, reactionsRepository: ReactionsRepository, accountRepository: UserBlApi, bannersRepository: BannersRepository, ads: AdsBlApi, scoresRepository: ScoresRepository): FeatureFeedMainDependencies = object : FeatureFeedMainDependencies {
        override fun mainFeedNetworkSource() = apiClient.mainFeedNetworkSource()
        override fun appNavigator() = navigator
    }

    fun provideFeedNewsDependencies(preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, analytics: CoreAdsApi, remoteConfig: AnalyticsApi, navigator: AppNavigator, reactionsRepository: ReactionsRepository, accountRepository: UserBlApi, favoritesRepository: FavoritesRepository): FeatureFeedNewsDependencies = object : FeatureFeedNewsDependencies {}

    fun provideFeedPostDependencies(preferences: CommonUtilsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, analytics: CoreAdsApi, remoteConfig: AnalyticsApi, feedRepository: ComplaintsCoreApi, navigator: AppNavigator, favoritesRepository: FavoritesRepository, postsRepository: VoteCoreApi): FeatureFeedPostDependencies = object : FeatureFeedPostDependencies {
        override fun analytics() = remoteConfig.analyticsTracker()
        override fun postsFeedNetworkSource() = apiClient.postsFeedNetworkSource()
        override fun userDataLocalSource() = httpClient.userDataLocalSource()
        override fun voteInteractor() = postsRepository.voteInteractor()
        override fun complaintsInteractor() = feedRepository.complaintsInteractor()
        override fun appNavigator() = navigator
        override fun eventMediator() = preferences.eventMediator()
        override fun commentCountNotificator() = preferences.commentCountNotificator()
        override fun dispatcherProvider() = preferences.dispatcherProvider()
    }

    fun providePlayersRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): PlayersRepository = object : PlayersRepository {}

    fun provideTeamsRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): TeamsRepository = TeamsRepositoryImpl(
        seasonNetworkSource = SeasonNetworkSourceImpl(apiClient.apolloClient()),
        statisticsNetworkSource = StatisticsNetworkSourceImpl(apiClient.apolloClient()),
        teamsNetworkSource = TeamsNetworkSourceImpl(apiClient.apolloClient(), CommonMapper(), TopPlayersStatsMapper(), TeamMapper()),
        resultHandler = preferences.resultHandler(),
        settingsLocalSource = httpClient.settingsLocalSource(),
    )

    fun provideStandingsRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): StandingsRepository = object : StandingsRepository {}

    fun provideMatchesRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): MatchesRepository = object : MatchesRepository {}

    fun provideMatchDependencies(httpClient: CoreSettingsApi, apiClient: CoreNetworkApi, preferences: CommonUtilsApi, analytics: CoreAdsApi, remoteConfig: AnalyticsApi, eventsRepository: EventsRepository, navigator: AppNavigator, ads: AdsBlApi): FeatureMatchDependencies = object : FeatureMatchDependencies {
        override fun matchNetworkSource() = apiClient.matchNetworkSource()
        override fun settingsLocalSource() = httpClient.settingsLocalSource()
        override fun resultHandler() = preferences.resultHandler()
    }

    fun provideMatchCenterDependencies(httpClient: CoreSettingsApi, apiClient: CoreNetworkApi, preferences: CommonUtilsApi, remoteConfig: AnalyticsApi, navigator: AppNavigator, favoritesRepository: FavoritesRepository, ads: AdsBlApi): FeatureMatchCenterDependencies = object : FeatureMatchCenterDependencies {
        override fun matchCenterNetworkSource() = apiClient.matchCenterNetworkSource()
        override fun settingsLocalSource() = httpClient.settingsLocalSource()
        override fun appNavigator() = navigator
    }

    fun provideProfileRepository(apiClient: CoreNetworkApi, preferences: CommonUtilsApi, httpClient: CoreSettingsApi): ProfileRepository = object : ProfileRepository {}

    fun provideTournamentsRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): TournamentsRepository = object : TournamentsRepository {}

    fun provideProfileDependencies(context: Context, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, postsRepository: VoteCoreApi, preferences: CommonUtilsApi, commentsDependencies: CommentsDependencies, profileRepository: ProfileRepository, coreAuthDependencies: CoreAuthDependencies, analytics: CoreAdsApi, remoteConfig: AnalyticsApi, authService: GoogleAuthManager, signOut: SignInClient, navigator: AppNavigator, feedRepository: ComplaintsCoreApi, eventsRepository: EventsRepository, language: LanguageProvider, favoritesRepository: FavoritesRepository, tournamentsRepository: TournamentsRepository, accountRepository: UserBlApi, userRepository: SubscriptionsRepository, router: NavigatorHolder): ProfileDependencies = object : ProfileDependencies {
        private val discussionsInteractor = DiscussionsInteractor()
        private val innerNavigator = InnerNavigator()
        private val settingsRemoteSource = SettingsRemoteSource()
        private val profileUpdateNotificator = ProfileUpdateNotificator()
        private val commentsInteractor = CommentsInteractor()
        private val userInteractor = UserInteractor()
        private val subscribeInteractor = SubscribeInteractor()
        private val subscriptionStateInteractor = SubscriptionStateInteractor()
        private val subscriptionsInteractor = object : SubscriptionsInteractor {}
        private val authInteractor = object : AuthInteractor {}
        private val sendCommentInteractor by lazy { commentsDependencies.sendCommentInteractor() }
        private val deleteCommentInteractor by lazy { commentsDependencies.deleteCommentInteractor() }
        private val editCommentInteractor by lazy { commentsDependencies.editCommentInteractor() }
        private val countriesInteractor = CountriesInteractor()

        override fun userDataLocalSource() = httpClient.userDataLocalSource()
        override fun authorizedStatusInteractor() = preferences.authorizedStatusInteractor()
        override fun discussionsInteractor() = discussionsInteractor
        override fun complaintsInteractor() = feedRepository.complaintsInteractor()
        override fun analytics() = remoteConfig.analyticsTracker()
        override fun eventMediator() = preferences.eventMediator()
        override fun dispatcherProvider() = preferences.dispatcherProvider()
        override fun authInteractor() = authInteractor
        override fun innerNavigator() = innerNavigator
        override fun appNavigator() = navigator
        override fun router() = router
        override fun googleAuthManager() = authService
        override fun screensCounter() = preferences.screensCounter()
        override fun adsDelegatesProvider() = analytics.adsDelegatesProvider()
        override fun profileRemoteSource() = apiClient.profileRemoteSource()
        override fun settingsLocalSource() = httpClient.settingsLocalSource()
        override fun resultHandler() = preferences.resultHandler()
        override fun resourceManager() = preferences.resourceManager()
        override fun profileUpdateNotificator() = profileUpdateNotificator
        override fun commentCountNotificator() = preferences.commentCountNotificator()
        override fun voteInteractor() = postsRepository.voteInteractor()
        override fun adsManager() = analytics.adsManager()
        override fun commentsInteractor() = commentsInteractor
        override fun userInteractor() = userInteractor
        override fun subscribeInteractor() = subscribeInteractor
        override fun settingsRemoteSource() = settingsRemoteSource
        override fun networkSettings() = httpClient.networkSettingsLocalSource()
        override fun languageProvider() = language
        override fun appTypeHolder() = preferences.appTypeHolder()
        override fun subscriptionStateInteractor() = subscriptionStateInteractor
        override fun subscriptionsInteractor() = subscriptionsInteractor
        override fun contentRemoteSource() = apiClient.contentRemoteSource()
        override fun sendCommentInteractor() = sendCommentInteractor
        override fun deleteCommentInteractor() = deleteCommentInteractor
        override fun editCommentInteractor() = editCommentInteractor
        override fun countriesInteractor() = countriesInteractor
        override fun context() = context
        override fun configString() = ""
        override fun secondaryConfigString() = ""
        override fun languageManager() = preferences.languageManager()
        override fun darkModeDetector() = preferences.darkModeDetector()
    }

    fun provideSearchDependencies(remoteConfig: AnalyticsApi, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, preferences: CommonUtilsApi, navigator: AppNavigator, favoritesRepository: FavoritesRepository): FeatureSearchDependencies = object : FeatureSearchDependencies {}

    fun provideClubsRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): ClubsRepository = object : ClubsRepository {}

    fun provideClubAppTeamDependencies(preferences: CommonUtilsApi, navigator: AppNavigator, remoteConfig: AnalyticsApi, accountRepository: UserBlApi, favoritesRepository: FavoritesRepository): ClubAppTeamDependencies = object : ClubAppTeamDependencies {}

    fun provideClubMatchesDependencies(preferences: CommonUtilsApi, navigator: AppNavigator, remoteConfig: AnalyticsApi, httpClient: CoreSettingsApi, analytics: CoreAdsApi, eventsRepository: EventsRepository, matchesRepository: MatchesRepository, scoresRepository: ScoresRepository, standingsRepository: StandingsRepository, favoritesRepository: FavoritesRepository, accountRepository: UserBlApi, ads: AdsBlApi, teamsRepository: TeamsRepository): ClubMatchesDependencies = object : ClubMatchesDependencies {}

    fun provideClubPostsRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): ClubPostsRepository = object : ClubPostsRepository {
        override fun postsFeedNetworkSource() = apiClient.postsFeedNetworkSource()
        override fun mainFeedNetworkSource() = apiClient.mainFeedNetworkSource()
    }

    fun provideClubInfoRepository(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, apiClient: CoreNetworkApi): ClubInfoRepository = object : ClubInfoRepository {}

    fun provideClubFeedDependencies(preferences: CommonUtilsApi, clubPostsRepository: ClubPostsRepository, httpClient: CoreSettingsApi, navigator: AppNavigator, scoresRepository: ScoresRepository, clubsRepository: ClubsRepository, clubInfoRepository: ClubInfoRepository, favoritesRepository: FavoritesRepository, accountRepository: UserBlApi, analytics: CoreAdsApi, ads: AdsBlApi, remoteConfig: AnalyticsApi, feedRepository: ComplaintsCoreApi, bannersRepository: BannersRepository): ClubFeedDependencies = object : ClubFeedDependencies {
        override fun clubPostsRepository() = clubPostsRepository
        override fun appNavigator() = navigator
        override fun analytics() = remoteConfig.analyticsTracker()
        override fun complaintsInteractor() = feedRepository.complaintsInteractor()
        override fun eventMediator() = preferences.eventMediator()
        override fun screensCounter() = preferences.screensCounter()
        override fun resourceManager() = preferences.resourceManager()
        override fun settingsLocalSource() = httpClient.settingsLocalSource()
        override fun userDataLocalSource() = httpClient.userDataLocalSource()
        override fun headerBannerAdInteractor() = HeaderBannerAdStandIn()
    }

    fun provideChatRepository(preferences: CommonUtilsApi, apiClient: CoreNetworkApi): ChatRepository = ChatRepositoryImpl(apiClient.apolloClient())

    fun provideChatDependencies(remoteConfig: AnalyticsApi, preferences: CommonUtilsApi, navigator: AppNavigator, chatRepository: ChatRepository, accountRepository: UserBlApi, ads: AdsBlApi, feedRepository: ComplaintsCoreApi): FeatureChatDependencies = object : FeatureChatDependencies {
        override fun chatRepository() = chatRepository
        override fun complaintsInteractor() = feedRepository.complaintsInteractor()
        override fun userDataLocalSource() = accountRepository.userDataLocalSource()
        override fun appNavigator() = navigator
    }

    fun provideChatFeedDependencies(remoteConfig: AnalyticsApi, preferences: CommonUtilsApi, navigator: AppNavigator, chatRepository: ChatRepository, accountRepository: UserBlApi, ads: AdsBlApi, favoritesRepository: FavoritesRepository): FeatureChatFeedDependencies = object : FeatureChatFeedDependencies {}

    fun provideBlogDependencies(preferences: CommonUtilsApi, navigator: AppNavigator, apiClient: CoreNetworkApi, httpClient: CoreSettingsApi, postsRepository: VoteCoreApi, feedRepository: ComplaintsCoreApi, analytics: CoreAdsApi, remoteConfig: AnalyticsApi): FeatureBlogDependencies = object : FeatureBlogDependencies {
        override fun analytics() = remoteConfig.analyticsTracker()
        override fun adsManager() = analytics.adsManager()
        override fun adsDelegatesProvider() = analytics.adsDelegatesProvider()
        override fun blogNetworkSource() = apiClient.blogNetworkSource()
        override fun postsFeedNetworkSource() = apiClient.postsFeedNetworkSource()
        override fun settingsLocalSource() = httpClient.settingsLocalSource()
        override fun userDataLocalSource() = httpClient.userDataLocalSource()
        override fun voteInteractor() = postsRepository.voteInteractor()
        override fun complaintsInteractor() = feedRepository.complaintsInteractor()
        override fun appNavigator() = navigator
        override fun authorizedStatusInteractor() = preferences.authorizedStatusInteractor()
        override fun commentCountNotificator() = preferences.commentCountNotificator()
        override fun dispatcherProvider() = preferences.dispatcherProvider()
    }

    fun provideSubscriptionsDependencies(userRepository: SubscriptionsRepository, preferences: CommonUtilsApi, navigator: AppNavigator, remoteConfig: AnalyticsApi, accountRepository: UserBlApi): FeatureSubscriptionsDependencies = object : FeatureSubscriptionsDependencies {
        override fun subscriptionsRepository() = userRepository
        override fun resourceManager() = preferences.resourceManager()
        override fun appTypeHolder() = preferences.appTypeHolder()
    }

    fun providePostEditorDependencies(preferences: CommonUtilsApi, httpClient: CoreSettingsApi, navigator: AppNavigator, remoteConfig: AnalyticsApi, accountRepository: UserBlApi, apiClient: CoreNetworkApi): FeaturePostEditorDependencies = object : FeaturePostEditorDependencies {}

    fun provideCommentsDependencies(network: CoreNetworkApi, settings: CoreSettingsApi, voteCore: VoteCoreApi, complaints: ComplaintsCoreApi, utils: CommonUtilsApi, ads: CoreAdsApi, analytics: AnalyticsApi, navigation: AppNavigator, commonBlAds: AdsBlApi, user: UserBlApi): CommentsDependencies = object : CommentsDependencies {
        private val bannerAds = AdServiceStandIn()

        override fun commentsFeedInteractor() = CommentsFeedInteractor(network.apolloClient())
        override fun sendCommentInteractor() = SendCommentInteractor(network.apolloClient())
        override fun editCommentInteractor() = EditCommentInteractor(network.apolloClient(), SendCommentInteractor(network.apolloClient()))
        override fun deleteCommentInteractor() = DeleteCommentInteractor(network.apolloClient())
        override fun commentsAnalyticsInteractor() = CommentsAnalyticsInteractor(analytics.analyticsTracker())
        override fun aaBannerAdInteractor(): AABannerAdInteractor = bannerAds
        override fun nativeBannerAdInteractor(): NativeBannerAdInteractor = bannerAds
        override fun voteInteractor() = voteCore.voteInteractor()
        override fun complaintsInteractor() = complaints.complaintsInteractor()
        override fun commentCountNotificator() = utils.commentCountNotificator()
        override fun authorizedStatusInteractor() = utils.authorizedStatusInteractor()
        override fun dispatcherProvider() = utils.dispatcherProvider()
        override fun appNavigator() = navigation
    }

    fun provideTransfersDependencies(utils: CommonUtilsApi, settings: CoreSettingsApi, network: CoreNetworkApi): TransfersDependencies = object : TransfersDependencies {}
}
