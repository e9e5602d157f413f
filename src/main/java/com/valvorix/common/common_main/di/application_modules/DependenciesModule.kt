/*
 * Builds the app-wide services and the per-feature dependency objects through plain constructor
 * calls and anonymous interface objects. The class has no fields, so each provide method works
 * only from its parameters. CommonUtilsApi, CoreSettingsApi and CoreNetworkApi sit at the bottom
 * and feed the ads, analytics, user, vote and complaints APIs. Those APIs are then passed into the
 * feature objects built further down. Most feature objects hold no state and forward each call to
 * an API they were given. The few that keep instances create them either eagerly with the object
 * or lazily on first use.
 */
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

    /**
     * Builds the CommonUtilsApi that every later method in this class takes as a parameter. It is
     * the source of the result handler, dispatcher provider, comment-count notificator, event
     * mediator and the other utilities that the feature objects forward to.
     */
    fun provideCommonUtilsApi(context: Context, appTypeHolder: AppTypeHolder): CommonUtilsApi = CommonUtilsApiImpl(context, appTypeHolder)

    /**
     * Builds the settings API from the Android context. Its userDataLocalSource,
     * settingsLocalSource and networkSettingsLocalSource are what the user, match, club, blog and
     * profile objects below forward to.
     */
    fun provideCoreSettingsApi(context: Context, language: LanguageProvider, commonUtilsApi: CommonUtilsApi): CoreSettingsApi = CoreSettingsApiImpl(context)

    /**
     * The network API is built from the settings API and the interceptor, so a CoreSettingsApi has
     * to exist first. Its apolloClient and network sources back the vote, complaints, teams, chat
     * and comments objects below.
     */
    fun provideCoreNetworkApi(coreSettingsApi: CoreSettingsApi, networkInterceptor: NetworkInterceptor, context: Context, commonUtilsApi: CommonUtilsApi): CoreNetworkApi = CoreNetworkApiImpl(coreSettingsApi, networkInterceptor)

    /**
     * Creates a new RemoteSettingsApiImpl with no arguments on each call, and
     * provideUserRepository takes a RemoteSettingsApi as a parameter.
     */
    fun provideRemoteSettingsApi(commonUtilsApi: CommonUtilsApi, dispatchers: CoroutineDispatchers, coreSettingsApi: CoreSettingsApi): RemoteSettingsApi = RemoteSettingsApiImpl()

    /**
     * The return type is SubscriptionsRepository, and each call returns a new BillingStandIn.
     * provideCoreAdsApi, provideProfileDependencies and provideSubscriptionsDependencies take a
     * SubscriptionsRepository under the name userRepository.
     */
    fun provideUserRepository(commonUtilsApi: CommonUtilsApi, remoteSettingsApi: RemoteSettingsApi): SubscriptionsRepository = BillingStandIn()

    /**
     * Creates CoreAdsApiImpl with no arguments. Its adsManager and adsDelegatesProvider are what
     * provideAds, provideProfileDependencies and provideBlogDependencies read.
     */
    fun provideCoreAdsApi(context: Context, coreSettingsApi: CoreSettingsApi, dispatchers: CoroutineDispatchers, commonUtilsApi: CommonUtilsApi, userRepository: SubscriptionsRepository): CoreAdsApi = CoreAdsApiImpl()

    /**
     * The AnalyticsApi object owns one AnalyticsStandIn, made when this method runs, and every
     * analyticsTracker() call on that object returns the same tracker. The feature objects below
     * call analyticsTracker() on each request instead of storing it.
     */
    fun provideAnalyticsApi(commonUtilsApi: CommonUtilsApi, context: Context, coreSettingsApi: CoreSettingsApi): AnalyticsApi = object : AnalyticsApi {
        private val analytics = AnalyticsStandIn()

        override fun analyticsTracker() = analytics
    }

    /**
     * All five properties of this AdsBlApi object are built once, when the object is created, and
     * each of the four getters returns a stored instance.
     */
    fun provideAds(commonUtilsApi: CommonUtilsApi, coreAdsApi: CoreAdsApi, coreSettingsApi: CoreSettingsApi, context: Context): AdsBlApi = object : AdsBlApi {
        // Consent tools keep the IAB TCF values in the app's default preferences.
        private val repository = AdsRepositoryImpl(context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE), commonUtilsApi.resultHandler())
        // An AdsInteractor with no overrides of its own, so any call on it runs the interface's
        // default bodies.
        private val interactor = object : AdsInteractor {}
        // Kotlin initializes properties in declaration order, so adService has to stay above the
        // two interactors that take it. Both of them receive this same instance.
        private val adService = AdServiceStandIn()
        private val appOpenAd = GetAppOpenAdInteractorImpl(commonUtilsApi.resultHandler(), adService)
        // adsManager() is read once, when this AdsBlApi object is created, and the interactor
        // keeps that value.
        private val betAndWatch = GetBetAndWatchInteractorImpl(commonUtilsApi.resultHandler(), coreAdsApi.adsManager(), adService)

        override fun adsRepository() = repository
        override fun adsInteractor() = interactor
        override fun getAppOpenAdInteractor() = appOpenAd
        override fun getBetAndWatchInteractor() = betAndWatch
    }

    /**
     * Each userDataLocalSource() call asks coreSettingsApi again. The chat object reads user data
     * through UserBlApi, while the feed-post, blog, club feed and profile objects read it straight
     * from coreSettingsApi, and both routes end at the same settings API method.
     */
    fun provideUserBlApi(coreNetworkApi: CoreNetworkApi, commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi): UserBlApi = object : UserBlApi {
        override fun userDataLocalSource() = coreSettingsApi.userDataLocalSource()
    }

    /**
     * Creates a new CoreAuthDependencies object with no overrides on each call.
     */
    fun provideCoreAuthDependencies(coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi, commonUtilsApi: CommonUtilsApi, analyticsApi: AnalyticsApi, authService: GoogleAuthManager, userBlApi: UserBlApi, navigator: AppNavigator, context: Context): CoreAuthDependencies = object : CoreAuthDependencies {}

    /**
     * Returns a new FeatureContentCoreDependencies with no overrides on each call, so only the
     * interface's own members are available.
     */
    fun provideContentCoreDependencies(commonUtilsApi: CommonUtilsApi, commonMainDependencies: CommonMainDependencies, analyticsApi: AnalyticsApi, navigator: AppNavigator): FeatureContentCoreDependencies = object : FeatureContentCoreDependencies {}

    /**
     * Every feature object that forwards voteInteractor(), which covers content news, content
     * post, feed post, profile, blog and comments, reaches this object's single interactor when it
     * is given the same VoteCoreApi.
     */
    fun provideVoteCoreApi(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi): VoteCoreApi = object : VoteCoreApi {
        // lazy builds VoteInteractorImpl on the first voteInteractor() call, reading
        // coreNetworkApi.apolloClient() at that moment, and returns the same interactor
        // afterwards. Kotlin's default synchronized lazy means concurrent first calls still create
        // only one.
        private val voteInteractor by lazy { VoteInteractorImpl(coreNetworkApi.apolloClient()) }

        override fun voteInteractor() = voteInteractor
    }

    fun provideComplaintsCoreApi(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi): ComplaintsCoreApi = object : ComplaintsCoreApi {
        // This follows the same lazy pattern as the vote interactor: one ComplaintsInteractorImpl
        // per ComplaintsCoreApi object, made on the first complaintsInteractor() call.
        private val complaintsInteractor by lazy { ComplaintsInteractorImpl(coreNetworkApi.apolloClient()) }

        override fun complaintsInteractor() = complaintsInteractor
    }

    /**
     * The object keeps no state. Each member forwards to a passed-in API at the moment it is
     * called, so the feature sees whatever those APIs return then.
     */
    fun provideContentNewsDependencies(contentCoreDependencies: FeatureContentCoreDependencies, commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, coreAdsApi: CoreAdsApi, analyticsApi: AnalyticsApi, commentsDependencies: CommentsDependencies, featureCommentsDependencies: FeatureCommentsDependencies, voteCoreApi: VoteCoreApi, complaintsCoreApi: ComplaintsCoreApi, navigator: AppNavigator, ads: AdsBlApi, userBlApi: UserBlApi): FeatureContentNewsDependencies = object : FeatureContentNewsDependencies {
        // apolloClient() is read from coreNetworkApi on each call, and the content-post object
        // forwards the same method.
        override fun apolloClient() = coreNetworkApi.apolloClient()
        override fun analytics() = analyticsApi.analyticsTracker()
        override fun voteInteractor() = voteCoreApi.voteInteractor()
        override fun complaintsInteractor() = complaintsCoreApi.complaintsInteractor()
        override fun appNavigator() = navigator
    }

    /**
     * A fresh EventsRepository with no overrides is returned on every call.
     */
    fun provideEventsRepository(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi): EventsRepository = object : EventsRepository {}

    /**
     * Like the events repository, this returns a new ReactionsRepository with no overrides on
     * every call.
     */
    fun provideReactionsRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): ReactionsRepository = object : ReactionsRepository {}

    /**
     * Unlike the content-news object, this one keeps three instances of its own, created along
     * with the object. The remaining members forward to the APIs passed in.
     */
    fun provideContentPostDependencies(voteCoreApi: VoteCoreApi, contentCoreDependencies: FeatureContentCoreDependencies, eventsRepository: EventsRepository, commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, complaintsCoreApi: ComplaintsCoreApi, commentsDependencies: CommentsDependencies, featureCommentsDependencies: FeatureCommentsDependencies, coreAdsApi: CoreAdsApi, analyticsApi: AnalyticsApi, navigator: AppNavigator, reactionsRepository: ReactionsRepository, ads: AdsBlApi, userBlApi: UserBlApi): FeatureContentPostDependencies = object : FeatureContentPostDependencies {
        // subscribeInteractor() returns this one SubscribeInteractor for the object's lifetime,
        // and the profile object builds a separate one of its own.
        private val subscribeInteractor = SubscribeInteractor()
        // headerBannerAdInteractor() returns this stored object on every call, whereas the club
        // feed object makes a new HeaderBannerAdStandIn on each call.
        private val headerBannerAd = HeaderBannerAdStandIn()
        // dugoutContentInteractor() returns this AdServiceStandIn, which is a separate instance
        // from the one held inside the provideAds object.
        private val dugoutContent = AdServiceStandIn()

        override fun apolloClient() = coreNetworkApi.apolloClient()
        override fun analytics() = analyticsApi.analyticsTracker()
        override fun voteInteractor() = voteCoreApi.voteInteractor()
        override fun complaintsInteractor() = complaintsCoreApi.complaintsInteractor()
        override fun subscribeInteractor() = subscribeInteractor
        // authorizedStatusInteractor, commentCountNotificator and dispatcherProvider all come from
        // commonUtilsApi, and the blog, comments and profile objects forward the same three.
        override fun authorizedStatusInteractor() = commonUtilsApi.authorizedStatusInteractor()
        override fun commentCountNotificator() = commonUtilsApi.commentCountNotificator()
        override fun dispatcherProvider() = commonUtilsApi.dispatcherProvider()
        override fun appNavigator() = navigator
        // The feed-post, blog and club-posts objects also forward postsFeedNetworkSource, all
        // reading it from the same CoreNetworkApi method.
        override fun postsFeedNetworkSource() = coreNetworkApi.postsFeedNetworkSource()
        override fun headerBannerAdInteractor() = headerBannerAd
        override fun dugoutContentInteractor() = dugoutContent
    }

    /**
     * Returns a new FavoritesRepository with no overrides on each call.
     */
    fun provideFavoritesRepository(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi): FavoritesRepository = object : FavoritesRepository {}

    /**
     * Returns a new BannersRepository with no overrides on each call.
     */
    fun provideBannersRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, analyticsApi: AnalyticsApi): BannersRepository = object : BannersRepository {}

    /**
     * Returns a new ScoresRepository with no overrides on each call.
     */
    fun provideScoresRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): ScoresRepository = object : ScoresRepository {}

    /**
     * Only two members are forwarded. mainFeedNetworkSource is read from coreNetworkApi on each
     * call, which is the same source the club-posts repository exposes.
     */
    fun provideFeedMainDependencies(coreNetworkApi: CoreNetworkApi, commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreAdsApi: CoreAdsApi, analyticsApi: AnalyticsApi, complaintsCoreApi: ComplaintsCoreApi, navigator: AppNavigator, favoritesRepository: FavoritesRepository, reactionsRepository: ReactionsRepository, userBlApi: UserBlApi, bannersRepository: BannersRepository, ads: AdsBlApi, scoresRepository: ScoresRepository): FeatureFeedMainDependencies = object : FeatureFeedMainDependencies {
        override fun mainFeedNetworkSource() = coreNetworkApi.mainFeedNetworkSource()
        override fun appNavigator() = navigator
    }

    /**
     * Builds a new FeatureFeedNewsDependencies with no overrides on each call.
     */
    fun provideFeedNewsDependencies(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, coreAdsApi: CoreAdsApi, analyticsApi: AnalyticsApi, navigator: AppNavigator, reactionsRepository: ReactionsRepository, userBlApi: UserBlApi, favoritesRepository: FavoritesRepository): FeatureFeedNewsDependencies = object : FeatureFeedNewsDependencies {}

    /**
     * A pure forwarding object: its analytics, network, settings, vote, complaints and utility
     * members are all read from the passed-in APIs per call, with nothing stored.
     */
    fun provideFeedPostDependencies(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, coreAdsApi: CoreAdsApi, analyticsApi: AnalyticsApi, complaintsCoreApi: ComplaintsCoreApi, navigator: AppNavigator, favoritesRepository: FavoritesRepository, voteCoreApi: VoteCoreApi): FeatureFeedPostDependencies = object : FeatureFeedPostDependencies {
        override fun analytics() = analyticsApi.analyticsTracker()
        override fun postsFeedNetworkSource() = coreNetworkApi.postsFeedNetworkSource()
        override fun userDataLocalSource() = coreSettingsApi.userDataLocalSource()
        override fun voteInteractor() = voteCoreApi.voteInteractor()
        override fun complaintsInteractor() = complaintsCoreApi.complaintsInteractor()
        override fun appNavigator() = navigator
        // eventMediator comes from commonUtilsApi, the same source the profile and club feed
        // objects use.
        override fun eventMediator() = commonUtilsApi.eventMediator()
        override fun commentCountNotificator() = commonUtilsApi.commentCountNotificator()
        override fun dispatcherProvider() = commonUtilsApi.dispatcherProvider()
    }

    /**
     * Returns a new PlayersRepository with no overrides on each call.
     */
    fun providePlayersRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): PlayersRepository = object : PlayersRepository {}

    /**
     * Assembles TeamsRepositoryImpl from three network sources, the result handler and the
     * settings local source. apolloClient() is called once per source, three times in all, and the
     * teams source also gets its own new CommonMapper, TopPlayersStatsMapper and TeamMapper each
     * time this method runs.
     */
    fun provideTeamsRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): TeamsRepository = TeamsRepositoryImpl(
        seasonNetworkSource = SeasonNetworkSourceImpl(coreNetworkApi.apolloClient()),
        statisticsNetworkSource = StatisticsNetworkSourceImpl(coreNetworkApi.apolloClient()),
        teamsNetworkSource = TeamsNetworkSourceImpl(coreNetworkApi.apolloClient(), CommonMapper(), TopPlayersStatsMapper(), TeamMapper()),
        resultHandler = commonUtilsApi.resultHandler(),
        settingsLocalSource = coreSettingsApi.settingsLocalSource(),
    )

    /**
     * Returns a new StandingsRepository with no overrides on each call.
     */
    fun provideStandingsRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): StandingsRepository = object : StandingsRepository {}

    /**
     * Returns a new MatchesRepository with no overrides on each call.
     */
    fun provideMatchesRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): MatchesRepository = object : MatchesRepository {}

    /**
     * Forwards three members straight to the network, settings and utility APIs, and nothing is
     * created or cached here.
     */
    fun provideMatchDependencies(coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi, commonUtilsApi: CommonUtilsApi, coreAdsApi: CoreAdsApi, analyticsApi: AnalyticsApi, eventsRepository: EventsRepository, navigator: AppNavigator, ads: AdsBlApi): FeatureMatchDependencies = object : FeatureMatchDependencies {
        override fun matchNetworkSource() = coreNetworkApi.matchNetworkSource()
        override fun settingsLocalSource() = coreSettingsApi.settingsLocalSource()
        override fun resultHandler() = commonUtilsApi.resultHandler()
    }

    /**
     * Like the match object, this one stores nothing, and matchCenterNetworkSource and
     * settingsLocalSource are read per call.
     */
    fun provideMatchCenterDependencies(coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi, commonUtilsApi: CommonUtilsApi, analyticsApi: AnalyticsApi, navigator: AppNavigator, favoritesRepository: FavoritesRepository, ads: AdsBlApi): FeatureMatchCenterDependencies = object : FeatureMatchCenterDependencies {
        override fun matchCenterNetworkSource() = coreNetworkApi.matchCenterNetworkSource()
        override fun settingsLocalSource() = coreSettingsApi.settingsLocalSource()
        override fun appNavigator() = navigator
    }

    /**
     * Returns a new ProfileRepository with no overrides on each call.
     */
    fun provideProfileRepository(coreNetworkApi: CoreNetworkApi, commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi): ProfileRepository = object : ProfileRepository {}

    /**
     * Returns a new TournamentsRepository with no overrides on each call.
     */
    fun provideTournamentsRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): TournamentsRepository = object : TournamentsRepository {}

    /**
     * The largest dependency object in the class. It stores eleven instances, built when the
     * object is created, and three lazy ones, and it forwards every other member to the APIs and
     * objects passed in.
     */
    fun provideProfileDependencies(context: Context, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, voteCoreApi: VoteCoreApi, commonUtilsApi: CommonUtilsApi, commentsDependencies: CommentsDependencies, profileRepository: ProfileRepository, coreAuthDependencies: CoreAuthDependencies, coreAdsApi: CoreAdsApi, analyticsApi: AnalyticsApi, authService: GoogleAuthManager, signOut: SignInClient, navigator: AppNavigator, complaintsCoreApi: ComplaintsCoreApi, eventsRepository: EventsRepository, language: LanguageProvider, favoritesRepository: FavoritesRepository, tournamentsRepository: TournamentsRepository, userBlApi: UserBlApi, userRepository: SubscriptionsRepository, router: NavigatorHolder): ProfileDependencies = object : ProfileDependencies {
        // These ten instances, plus countriesInteractor below, exist once per profile object. Each
        // getter returns the stored one, so every caller of this object shares them.
        private val discussionsInteractor = DiscussionsInteractor()
        private val innerNavigator = InnerNavigator()
        private val settingsRemoteSource = SettingsRemoteSource()
        private val profileUpdateNotificator = ProfileUpdateNotificator()
        private val commentsInteractor = CommentsInteractor()
        private val userInteractor = UserInteractor()
        private val subscribeInteractor = SubscribeInteractor()
        private val subscriptionStateInteractor = SubscriptionStateInteractor()
        // subscriptionsInteractor and authInteractor are objects with no overrides, so they have
        // only their interfaces' default members.
        private val subscriptionsInteractor = object : SubscriptionsInteractor {}
        private val authInteractor = object : AuthInteractor {}
        // commentsDependencies is not asked for these three until the first call. The object built
        // by provideCommentsDependencies creates a new interactor on every call, so the lazy keeps
        // one per profile object instead of one per call.
        private val sendCommentInteractor by lazy { commentsDependencies.sendCommentInteractor() }
        private val deleteCommentInteractor by lazy { commentsDependencies.deleteCommentInteractor() }
        private val editCommentInteractor by lazy { commentsDependencies.editCommentInteractor() }
        private val countriesInteractor = CountriesInteractor()

        // userDataLocalSource, settingsLocalSource and networkSettings all come from
        // coreSettingsApi and are read on each call.
        override fun userDataLocalSource() = coreSettingsApi.userDataLocalSource()
        override fun authorizedStatusInteractor() = commonUtilsApi.authorizedStatusInteractor()
        override fun discussionsInteractor() = discussionsInteractor
        override fun complaintsInteractor() = complaintsCoreApi.complaintsInteractor()
        override fun analytics() = analyticsApi.analyticsTracker()
        override fun eventMediator() = commonUtilsApi.eventMediator()
        override fun dispatcherProvider() = commonUtilsApi.dispatcherProvider()
        override fun authInteractor() = authInteractor
        override fun innerNavigator() = innerNavigator
        override fun appNavigator() = navigator
        // router() hands back the NavigatorHolder parameter, while innerNavigator() returns the
        // instance made with this object and appNavigator() returns the AppNavigator passed in.
        override fun router() = router
        // googleAuthManager() returns the authService parameter as it was given.
        override fun googleAuthManager() = authService
        override fun screensCounter() = commonUtilsApi.screensCounter()
        override fun adsDelegatesProvider() = coreAdsApi.adsDelegatesProvider()
        // The remote sources come from coreNetworkApi on each call, except settingsRemoteSource,
        // which returns the stored SettingsRemoteSource made above.
        override fun profileRemoteSource() = coreNetworkApi.profileRemoteSource()
        override fun settingsLocalSource() = coreSettingsApi.settingsLocalSource()
        override fun resultHandler() = commonUtilsApi.resultHandler()
        override fun resourceManager() = commonUtilsApi.resourceManager()
        override fun profileUpdateNotificator() = profileUpdateNotificator
        override fun commentCountNotificator() = commonUtilsApi.commentCountNotificator()
        override fun voteInteractor() = voteCoreApi.voteInteractor()
        // This is the same CoreAdsApi method that the bet-and-watch interactor in provideAds reads
        // once, at creation.
        override fun adsManager() = coreAdsApi.adsManager()
        override fun commentsInteractor() = commentsInteractor
        override fun userInteractor() = userInteractor
        override fun subscribeInteractor() = subscribeInteractor
        override fun settingsRemoteSource() = settingsRemoteSource
        override fun networkSettings() = coreSettingsApi.networkSettingsLocalSource()
        // languageProvider() returns the LanguageProvider parameter, while languageManager() below
        // comes from commonUtilsApi instead.
        override fun languageProvider() = language
        override fun appTypeHolder() = commonUtilsApi.appTypeHolder()
        override fun subscriptionStateInteractor() = subscriptionStateInteractor
        override fun subscriptionsInteractor() = subscriptionsInteractor
        override fun contentRemoteSource() = coreNetworkApi.contentRemoteSource()
        override fun sendCommentInteractor() = sendCommentInteractor
        override fun deleteCommentInteractor() = deleteCommentInteractor
        override fun editCommentInteractor() = editCommentInteractor
        override fun countriesInteractor() = countriesInteractor
        // context() returns the Android context passed into this method.
        override fun context() = context
        override fun configString() = ""
        override fun secondaryConfigString() = ""
        override fun languageManager() = commonUtilsApi.languageManager()
        override fun darkModeDetector() = commonUtilsApi.darkModeDetector()
    }

    /**
     * Returns a new FeatureSearchDependencies with no overrides on each call.
     */
    fun provideSearchDependencies(analyticsApi: AnalyticsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, favoritesRepository: FavoritesRepository): FeatureSearchDependencies = object : FeatureSearchDependencies {}

    /**
     * Returns a new ClubsRepository with no overrides on each call.
     */
    fun provideClubsRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): ClubsRepository = object : ClubsRepository {}

    /**
     * Builds a new ClubAppTeamDependencies with no overrides on each call.
     */
    fun provideClubAppTeamDependencies(commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, analyticsApi: AnalyticsApi, userBlApi: UserBlApi, favoritesRepository: FavoritesRepository): ClubAppTeamDependencies = object : ClubAppTeamDependencies {}

    /**
     * Builds a new ClubMatchesDependencies with no overrides on each call.
     */
    fun provideClubMatchesDependencies(commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, analyticsApi: AnalyticsApi, coreSettingsApi: CoreSettingsApi, coreAdsApi: CoreAdsApi, eventsRepository: EventsRepository, matchesRepository: MatchesRepository, scoresRepository: ScoresRepository, standingsRepository: StandingsRepository, favoritesRepository: FavoritesRepository, userBlApi: UserBlApi, ads: AdsBlApi, teamsRepository: TeamsRepository): ClubMatchesDependencies = object : ClubMatchesDependencies {}

    /**
     * Forwards both network sources to coreNetworkApi on each call. provideClubFeedDependencies
     * returns whatever ClubPostsRepository it is given from clubPostsRepository().
     */
    fun provideClubPostsRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): ClubPostsRepository = object : ClubPostsRepository {
        override fun postsFeedNetworkSource() = coreNetworkApi.postsFeedNetworkSource()
        override fun mainFeedNetworkSource() = coreNetworkApi.mainFeedNetworkSource()
    }

    /**
     * Returns a new ClubInfoRepository with no overrides on each call.
     */
    fun provideClubInfoRepository(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, coreNetworkApi: CoreNetworkApi): ClubInfoRepository = object : ClubInfoRepository {}

    /**
     * The object stores nothing. Each member either returns a parameter or forwards to an API
     * passed in.
     */
    fun provideClubFeedDependencies(commonUtilsApi: CommonUtilsApi, clubPostsRepository: ClubPostsRepository, coreSettingsApi: CoreSettingsApi, navigator: AppNavigator, scoresRepository: ScoresRepository, clubsRepository: ClubsRepository, clubInfoRepository: ClubInfoRepository, favoritesRepository: FavoritesRepository, userBlApi: UserBlApi, coreAdsApi: CoreAdsApi, ads: AdsBlApi, analyticsApi: AnalyticsApi, complaintsCoreApi: ComplaintsCoreApi, bannersRepository: BannersRepository): ClubFeedDependencies = object : ClubFeedDependencies {
        override fun clubPostsRepository() = clubPostsRepository
        override fun appNavigator() = navigator
        override fun analytics() = analyticsApi.analyticsTracker()
        override fun complaintsInteractor() = complaintsCoreApi.complaintsInteractor()
        override fun eventMediator() = commonUtilsApi.eventMediator()
        override fun screensCounter() = commonUtilsApi.screensCounter()
        override fun resourceManager() = commonUtilsApi.resourceManager()
        override fun settingsLocalSource() = coreSettingsApi.settingsLocalSource()
        override fun userDataLocalSource() = coreSettingsApi.userDataLocalSource()
        // A new HeaderBannerAdStandIn is made on every call, so two calls give two different
        // objects, unlike the content-post object, which keeps one.
        override fun headerBannerAdInteractor() = HeaderBannerAdStandIn()
    }

    /**
     * Creates a new ChatRepositoryImpl over the network API's Apollo client on each call.
     */
    fun provideChatRepository(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi): ChatRepository = ChatRepositoryImpl(coreNetworkApi.apolloClient())

    /**
     * chatRepository() returns the repository given as a parameter. userDataLocalSource goes
     * through UserBlApi, which forwards to coreSettingsApi.
     */
    fun provideChatDependencies(analyticsApi: AnalyticsApi, commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, chatRepository: ChatRepository, userBlApi: UserBlApi, ads: AdsBlApi, complaintsCoreApi: ComplaintsCoreApi): FeatureChatDependencies = object : FeatureChatDependencies {
        override fun chatRepository() = chatRepository
        override fun complaintsInteractor() = complaintsCoreApi.complaintsInteractor()
        override fun userDataLocalSource() = userBlApi.userDataLocalSource()
        override fun appNavigator() = navigator
    }

    /**
     * Returns a new FeatureChatFeedDependencies with no overrides on each call.
     */
    fun provideChatFeedDependencies(analyticsApi: AnalyticsApi, commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, chatRepository: ChatRepository, userBlApi: UserBlApi, ads: AdsBlApi, favoritesRepository: FavoritesRepository): FeatureChatFeedDependencies = object : FeatureChatFeedDependencies {}

    /**
     * Each of the thirteen members is read from the passed-in APIs on every call, and none is
     * stored.
     */
    fun provideBlogDependencies(commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, voteCoreApi: VoteCoreApi, complaintsCoreApi: ComplaintsCoreApi, coreAdsApi: CoreAdsApi, analyticsApi: AnalyticsApi): FeatureBlogDependencies = object : FeatureBlogDependencies {
        override fun analytics() = analyticsApi.analyticsTracker()
        override fun adsManager() = coreAdsApi.adsManager()
        override fun adsDelegatesProvider() = coreAdsApi.adsDelegatesProvider()
        override fun blogNetworkSource() = coreNetworkApi.blogNetworkSource()
        override fun postsFeedNetworkSource() = coreNetworkApi.postsFeedNetworkSource()
        override fun settingsLocalSource() = coreSettingsApi.settingsLocalSource()
        override fun userDataLocalSource() = coreSettingsApi.userDataLocalSource()
        override fun voteInteractor() = voteCoreApi.voteInteractor()
        override fun complaintsInteractor() = complaintsCoreApi.complaintsInteractor()
        override fun appNavigator() = navigator
        override fun authorizedStatusInteractor() = commonUtilsApi.authorizedStatusInteractor()
        override fun commentCountNotificator() = commonUtilsApi.commentCountNotificator()
        override fun dispatcherProvider() = commonUtilsApi.dispatcherProvider()
    }

    /**
     * subscriptionsRepository() returns the userRepository parameter, which has the
     * SubscriptionsRepository type that provideUserRepository builds as a BillingStandIn.
     */
    fun provideSubscriptionsDependencies(userRepository: SubscriptionsRepository, commonUtilsApi: CommonUtilsApi, navigator: AppNavigator, analyticsApi: AnalyticsApi, userBlApi: UserBlApi): FeatureSubscriptionsDependencies = object : FeatureSubscriptionsDependencies {
        override fun subscriptionsRepository() = userRepository
        override fun resourceManager() = commonUtilsApi.resourceManager()
        override fun appTypeHolder() = commonUtilsApi.appTypeHolder()
    }

    /**
     * Returns a new FeaturePostEditorDependencies with no overrides on each call.
     */
    fun providePostEditorDependencies(commonUtilsApi: CommonUtilsApi, coreSettingsApi: CoreSettingsApi, navigator: AppNavigator, analyticsApi: AnalyticsApi, userBlApi: UserBlApi, coreNetworkApi: CoreNetworkApi): FeaturePostEditorDependencies = object : FeaturePostEditorDependencies {}

    /**
     * Each interactor member builds a new instance on every call, over network.apolloClient() or
     * the analytics tracker. Only bannerAds is stored.
     */
    fun provideCommentsDependencies(network: CoreNetworkApi, settings: CoreSettingsApi, voteCore: VoteCoreApi, complaints: ComplaintsCoreApi, utils: CommonUtilsApi, ads: CoreAdsApi, analytics: AnalyticsApi, navigation: AppNavigator, commonBlAds: AdsBlApi, user: UserBlApi): CommentsDependencies = object : CommentsDependencies {
        // One AdServiceStandIn serves as both the AABannerAdInteractor and the
        // NativeBannerAdInteractor, so both calls return the same object.
        private val bannerAds = AdServiceStandIn()

        override fun commentsFeedInteractor() = CommentsFeedInteractor(network.apolloClient())
        override fun sendCommentInteractor() = SendCommentInteractor(network.apolloClient())
        // EditCommentInteractor gets a SendCommentInteractor of its own, built here, not one
        // obtained from sendCommentInteractor().
        override fun editCommentInteractor() = EditCommentInteractor(network.apolloClient(), SendCommentInteractor(network.apolloClient()))
        override fun deleteCommentInteractor() = DeleteCommentInteractor(network.apolloClient())
        // The tracker is read from analytics each time a CommentsAnalyticsInteractor is built.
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

    /**
     * Returns a new TransfersDependencies with no overrides on each call.
     */
    fun provideTransfersDependencies(utils: CommonUtilsApi, settings: CoreSettingsApi, network: CoreNetworkApi): TransfersDependencies = object : TransfersDependencies {}
}
