/*
 * Builds the application's Dagger object graph by hand. builder() returns a Builder whose only
 * input is an Android Context, and build() checks that input, creates every module with its
 * no-argument constructor and passes them all to AppComponentImpl. That constructor fills the
 * provider fields in two passes, initModules and then initFeatures, and each statement wires a new
 * provider from fields that are already set. Some providers are wrapped in DoubleCheck so the
 * component keeps the first object they produce; the rest reach their factory on every get().
 * inject(App) then gives the App a map from feature dependency classes to providers, plus a lazy
 * handle on the app initializer.
 */
package com.valvorix.by.di;

import android.content.Context;

import com.valvorix.by.App;
import com.valvorix.by.AppMembersInjector;
import com.valvorix.common.common_main.di.application_modules.AuthClientModule;
import com.valvorix.common.common_main.di.application_modules.BindUserBlApiFactory;
import com.valvorix.common.common_main.di.application_modules.BindAdsFactory;
import com.valvorix.common.common_main.di.application_modules.BindBannersRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindChatRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindClubInfoRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindClubPostsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindClubsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindMatchesRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindPlayersRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindProfileRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindReactionsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindScoresRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindStandingsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindTeamsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindTransfersFactory;
import com.valvorix.common.common_main.di.application_modules.BindUserRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.BindingsModule;
import com.valvorix.common.common_main.di.application_modules.CommentsFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainCoreAdsApiFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainCoreNetworkApiFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainCommentsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainComponent;
import com.valvorix.common.common_main.di.application_modules.CommonMainContentCoreDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainCoreAuthDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainDispatchersFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainEventsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainFavoritesRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainComplaintsCoreApiFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainCoreSettingsApiFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainVoteCoreApiFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainCommonUtilsApiFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainAnalyticsApiFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainRemoteSettingsApiFactory;
import com.valvorix.common.common_main.di.application_modules.CommonMainTournamentsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule;
import com.valvorix.common.common_main.di.application_modules.NavigationModule;
import com.valvorix.common.common_main.di.application_modules.ProvideUserBlApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideAdsFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideCoreAdsApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideCoreNetworkApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideAuthClientFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideAuthOptionsFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideAuthServiceFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideBannersRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideBlogDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideChatDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideChatFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideChatRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideClubAppTeamDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideClubFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideClubInfoRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideClubMatchesDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideClubPostsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideClubsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideContentCoreDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideContentNewsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideContentPostDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideCoreAuthDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideEventsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideFavoritesRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideFeedMainDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideFeedNewsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideFeedPostDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideComplaintsCoreApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideCoreSettingsApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideMatchCenterDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideMatchDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideMatchesRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideNavigationHolderFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideNavigatorFactory;
import com.valvorix.common.common_main.di.application_modules.ProvidePlayersRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvidePostEditorDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideVoteCoreApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideCommonUtilsApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideProfileDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideProfileRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideReactionsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideAnalyticsApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideRouterFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideScoresRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideSearchDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideRemoteSettingsApiFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideSignOutFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideStandingsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideSubscriptionsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagCareerDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagMatchesDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagSquadDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagStatisticsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagTableDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagTransfersDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagsHeaderDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagsMainDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTagsMainFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTeamsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTournamentsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideTournamentsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.ProvideUserRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule;
import com.valvorix.common.common_main.di.application_modules.TournamentsModule;
import com.valvorix.common.common_main.di.application_modules.TransfersFactory;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Has no state and no instance members. builder() is its only entry point, and every graph it
 * produces is a private AppComponentImpl seen through the AppComponent type.
 */
public abstract class AppComponentFactory {

    /**
     * Returns a new Builder on every call, so a context set on one builder is never seen by
     * another. All checking is left to setContext and build.
     */
    public static AppComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Keeps only the Context between calls. None of the ten modules can be supplied from outside:
     * build() creates each one with its no-argument constructor, so module state comes only from
     * those constructors.
     */
    private static final class Builder implements AppComponent.ComponentBuilder {

        /**
         * Stays null until setContext succeeds, and build() treats that null as a builder that was
         * never given a context.
         */
        private Context context;

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so
         * setContext(null) fails here rather than in build(). A second call replaces the first
         * context, and returning this lets calls be chained.
         */
        @Override
        public Builder setContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * build() only creates the component; the App receives nothing until inject(App) is called
         * on the result. If no context was ever set, checkBuilderRequirement throws
         * IllegalStateException naming Context.
         */
        @Override
        public AppComponent build() {
            // The context is handed to Preconditions.checkBuilderRequirement together with Context.class before any
            // module or provider is constructed, so this call runs ahead of all of them.
            Preconditions.checkBuilderRequirement(context, Context.class);

            // Every call constructs new module objects and a new AppComponentImpl. Calling build()
            // twice therefore gives two graphs whose DoubleCheck providers cache separately, each
            // holding whatever its own first get() returned. The builder keeps its context, so a
            // second build() reuses it.
            return new AppComponentImpl(new AppModule(), new BindingsModule(), new CommonMainComponent(), new DependenciesModule(), new TagsModule(), new TournamentsModule(), new NavigationModule(), new AuthClientModule(), new LanguageModule(), new FacebookModule(), context);
        }
    }

    /**
     * Holds one raw Provider field per binding, and each field is assigned once during
     * construction and never reassigned. Neither init method calls get() on any provider, so no
     * service or feature bundle is built while the graph is wired. Objects come into being only
     * when something later asks a provider for one.
     */
    private static final class AppComponentImpl extends AppComponent {

        private final AppComponentImpl self = this;

        /**
         * Wraps the builder's Context with InstanceFactory, so every get() returns that same
         * object. It is set first because many factories take it: common utils, settings, network,
         * core ads, analytics, Facebook, ads, core auth, common main, profile and the app
         * launcher.
         */
        private Provider contextProvider;

        private Provider appTypeHolderProvider;

        /**
         * Every field named ...SourceProvider holds a factory created with dependenciesModuleArg,
         * and its partner without Source wraps it through a CommonMainComponent or BindingsModule
         * factory. Later bindings take the partner. Apart from its partner, the only reader of a
         * Source field is featureMap, which uses the content core, comments and core auth sources.
         */
        private Provider commonUtilsApiSourceProvider;

        /**
         * DoubleCheck-wrapped: the first get() runs the wrapped factory and stores the result, and
         * every later get() returns that stored object. If ten features each call get(), the
         * wrapped factory's get() runs once, not ten times. This class gives no such caching to
         * fields without the wrap.
         */
        private Provider commonUtilsApiProvider;

        /**
         * LanguageModule.provideLanguage builds a new LanguageSettingsImpl on each call, and the
         * DoubleCheck wrap keeps the object from the first get(). The settings API source, the
         * common main dependencies, the profile dependencies and the app initializer all receive
         * this one provider.
         */
        private Provider languageProvider;

        private Provider coreSettingsApiSourceProvider;

        private Provider coreSettingsApiProvider;

        /**
         * Not cached here. Its only consumers are the core network API source and the common main
         * dependencies, and both are handed this same provider.
         */
        private Provider networkInterceptorProvider;

        private Provider coreNetworkApiSourceProvider;

        private Provider coreNetworkApiProvider;

        /**
         * Not cached here. It is taken by the remote settings source, the core ads source, the
         * common main dependencies and the tags main feed binding.
         */
        private Provider dispatchersProvider;

        private Provider remoteSettingsApiSourceProvider;

        private Provider remoteSettingsApiProvider;

        private Provider userRepositorySourceProvider;

        private Provider userRepositoryProvider;

        private Provider coreAdsApiSourceProvider;

        private Provider coreAdsApiProvider;

        private Provider analyticsApiSourceProvider;

        private Provider analyticsApiProvider;

        private Provider navigationHolderProvider;

        private Provider routerProvider;

        private Provider mainFragmentStarterProvider;

        /**
         * Every provider placed in featureMap is built with this same navigatorProvider. Because
         * of the DoubleCheck wrap, every get() through it returns the navigator produced by the
         * first one.
         */
        private Provider navigatorProvider;

        /**
         * FacebookInteractorFactory.get() calls the module again on every call. This DoubleCheck
         * wrap keeps the first result for the common main dependencies, its only consumer.
         */
        private Provider facebookInteractorProvider;

        private Provider adsSourceProvider;

        private Provider adsProvider;

        /**
         * DoubleCheck-wrapped and handed to both the auth client and sign-out factories, so any
         * get() from either returns the same options object.
         */
        private Provider authOptionsProvider;

        private Provider authClientProvider;

        private Provider authServiceProvider;

        private Provider userBlApiSourceProvider;

        private Provider userBlApiProvider;

        private Provider coreAuthDependenciesSourceProvider;

        private Provider coreAuthDependenciesProvider;

        private Provider commonMainDependenciesProvider;

        private Provider contentCoreDependenciesSourceProvider;

        private Provider contentCoreDependenciesProvider;

        private Provider voteCoreApiSourceProvider;

        private Provider voteCoreApiProvider;

        private Provider complaintsCoreApiSourceProvider;

        private Provider complaintsCoreApiProvider;

        private Provider commentsDependenciesSourceProvider;

        private Provider commentsDependenciesProvider;

        private Provider contentNewsDependenciesProvider;

        private Provider eventsRepositorySourceProvider;

        private Provider eventsRepositoryProvider;

        private Provider reactionsRepositorySourceProvider;

        private Provider reactionsRepositoryProvider;

        private Provider contentPostDependenciesProvider;

        private Provider favoritesRepositorySourceProvider;

        private Provider favoritesRepositoryProvider;

        private Provider bannersRepositorySourceProvider;

        private Provider bannersRepositoryProvider;

        private Provider scoresRepositorySourceProvider;

        private Provider scoresRepositoryProvider;

        private Provider feedMainDependenciesProvider;

        private Provider feedNewsDependenciesProvider;

        private Provider feedPostDependenciesProvider;

        private Provider tagsMainDependenciesProvider;

        private Provider transfersSourceProvider;

        private Provider transfersProvider;

        private Provider playersRepositorySourceProvider;

        private Provider playersRepositoryProvider;

        private Provider teamsRepositorySourceProvider;

        private Provider teamsRepositoryProvider;

        private Provider tagsMainFeedDependenciesProvider;

        private Provider standingsRepositorySourceProvider;

        private Provider standingsRepositoryProvider;

        private Provider tagTableDependenciesProvider;

        private Provider tagStatisticsDependenciesProvider;

        private Provider tagCareerDependenciesProvider;

        private Provider tagSquadDependenciesProvider;

        private Provider matchesRepositorySourceProvider;

        private Provider matchesRepositoryProvider;

        private Provider tagMatchesDependenciesProvider;

        private Provider matchDependenciesProvider;

        private Provider matchCenterDependenciesProvider;

        private Provider profileRepositorySourceProvider;

        private Provider profileRepositoryProvider;

        private Provider signOutProvider;

        private Provider tournamentsRepositorySourceProvider;

        private Provider tournamentsRepositoryProvider;

        private Provider profileDependenciesProvider;

        private Provider searchDependenciesProvider;

        private Provider tagsHeaderDependenciesProvider;

        private Provider tournamentsDependenciesProvider;

        private Provider clubsRepositorySourceProvider;

        private Provider clubsRepositoryProvider;

        private Provider tagTransfersDependenciesProvider;

        private Provider clubAppTeamDependenciesProvider;

        private Provider clubMatchesDependenciesProvider;

        private Provider clubPostsRepositorySourceProvider;

        private Provider clubPostsRepositoryProvider;

        private Provider clubInfoRepositorySourceProvider;

        private Provider clubInfoRepositoryProvider;

        private Provider clubFeedDependenciesProvider;

        private Provider chatRepositorySourceProvider;

        private Provider chatRepositoryProvider;

        private Provider chatDependenciesProvider;

        private Provider chatFeedDependenciesProvider;

        private Provider blogDependenciesProvider;

        private Provider subscriptionsDependenciesProvider;

        private Provider postEditorDependenciesProvider;

        private Provider appLauncherProvider;

        /**
         * The only provider the App receives outside featureMap.
         */
        private Provider appInitializerProvider;

        /**
         * initModules must run before initFeatures, because the feature providers read fields such
         * as userRepositoryProvider and userBlApiProvider that only initModules assigns.
         */
        private AppComponentImpl(AppModule appModuleArg, BindingsModule bindingsModuleArg, CommonMainComponent commonMainComponentArg, DependenciesModule dependenciesModuleArg, TagsModule tagsModuleArg, TournamentsModule tournamentsModuleArg, NavigationModule navigationModuleArg, AuthClientModule authClientModuleArg, LanguageModule languageModuleArg, FacebookModule facebookModuleArg, Context contextParam) {
            initModules(appModuleArg, bindingsModuleArg, commonMainComponentArg, dependenciesModuleArg, tagsModuleArg, tournamentsModuleArg, navigationModuleArg, authClientModuleArg, languageModuleArg, facebookModuleArg, contextParam);
            initFeatures(appModuleArg, bindingsModuleArg, commonMainComponentArg, dependenciesModuleArg, tagsModuleArg, tournamentsModuleArg, navigationModuleArg, authClientModuleArg, languageModuleArg, facebookModuleArg, contextParam);
        }

        /**
         * Statement order here is dependency order. Each create() call receives the value a field
         * holds at that moment, not the field itself. A provider passed before its own assignment
         * line is therefore captured as null and stays null. For example, remoteSettingsApiSourceProvider
         * takes dispatchersProvider, so swapping those two lines would give ProvideRemoteSettingsApiFactory
         * a null.
         */
        private void initModules(AppModule appModuleArg, BindingsModule bindingsModuleArg, CommonMainComponent commonMainComponentArg, DependenciesModule dependenciesModuleArg, TagsModule tagsModuleArg, TournamentsModule tournamentsModuleArg, NavigationModule navigationModuleArg, AuthClientModule authClientModuleArg, LanguageModule languageModuleArg, FacebookModule facebookModuleArg, Context contextParam) {
            this.contextProvider = InstanceFactory.create(contextParam);
            // Takes only the module and is not cached; the common utils source on the next
            // statement is its only consumer.
            this.appTypeHolderProvider = AppTypeHolderFactory.create(appModuleArg);
            // The common utils come first because nearly every later factory takes commonUtilsApiProvider,
            // the settings API included.
            this.commonUtilsApiSourceProvider = ProvideCommonUtilsApiFactory.create(dependenciesModuleArg, contextProvider, appTypeHolderProvider);
            // Only this outer layer is DoubleCheck-wrapped. Nothing in this class caches
            // commonUtilsApiSourceProvider, and no binding other than this one reads it.
            this.commonUtilsApiProvider = DoubleCheck.provider(CommonMainCommonUtilsApiFactory.create(commonMainComponentArg, commonUtilsApiSourceProvider));
            this.languageProvider = DoubleCheck.provider(ProvideLanguageFactory.create(languageModuleArg));
            // Needs both languageProvider and commonUtilsApiProvider, which is why those two are
            // assigned just above.
            this.coreSettingsApiSourceProvider = ProvideCoreSettingsApiFactory.create(dependenciesModuleArg, contextProvider, languageProvider, commonUtilsApiProvider);
            // Cached at the outer layer, as with the common utils. No binding other than this one
            // reads coreSettingsApiSourceProvider, while the app launcher, the initializer and
            // many bindings below take coreSettingsApiProvider.
            this.coreSettingsApiProvider = DoubleCheck.provider(CommonMainCoreSettingsApiFactory.create(commonMainComponentArg, coreSettingsApiSourceProvider));
            this.networkInterceptorProvider = NetworkInterceptorFactory.create(appModuleArg);
            // Depends on coreSettingsApiProvider and networkInterceptorProvider. The network API therefore cannot
            // move above either of them.
            this.coreNetworkApiSourceProvider = DoubleCheck.provider(ProvideCoreNetworkApiFactory.create(dependenciesModuleArg, coreSettingsApiProvider, networkInterceptorProvider, contextProvider, commonUtilsApiProvider));
            // Both network layers are DoubleCheck-wrapped, the source on the statement above and
            // this outer provider. Whichever get() comes first therefore fixes the network API
            // object for the component.
            this.coreNetworkApiProvider = DoubleCheck.provider(CommonMainCoreNetworkApiFactory.create(commonMainComponentArg, coreNetworkApiSourceProvider));
            this.dispatchersProvider = CommonMainDispatchersFactory.create(commonMainComponentArg);
            // This line starts a chain: dispatchers, then remote settings, then user repository, then
            // core ads, then ads BL. Each step takes the previous provider, so the five must stay in
            // this order.
            this.remoteSettingsApiSourceProvider = ProvideRemoteSettingsApiFactory.create(dependenciesModuleArg, commonUtilsApiProvider, dispatchersProvider, coreSettingsApiProvider);
            // Nothing in this class caches either remote settings layer. remoteSettingsApiProvider
            // has two consumers: the user repository source and the app initializer.
            this.remoteSettingsApiProvider = CommonMainRemoteSettingsApiFactory.create(commonMainComponentArg, remoteSettingsApiSourceProvider);
            this.userRepositorySourceProvider = ProvideUserRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, remoteSettingsApiProvider);
            // BindUserRepositoryFactory takes bindingsModuleArg and the source, and neither layer
            // is cached here. userRepositoryProvider goes to core ads, common main, profile and
            // subscriptions.
            this.userRepositoryProvider = BindUserRepositoryFactory.create(bindingsModuleArg, userRepositorySourceProvider);
            // userRepositoryProvider must already be set, and it in turn needs remoteSettingsApiProvider
            // from above.
            this.coreAdsApiSourceProvider = ProvideCoreAdsApiFactory.create(dependenciesModuleArg, contextProvider, coreSettingsApiProvider, dispatchersProvider, commonUtilsApiProvider, userRepositoryProvider);
            // Neither core ads layer is cached here. Besides the ads binding a few statements down
            // and the common main dependencies, the app initializer and many content, feed, tag,
            // match, club and blog bindings take coreAdsApiProvider.
            this.coreAdsApiProvider = CommonMainCoreAdsApiFactory.create(commonMainComponentArg, coreAdsApiSourceProvider);
            // Here the cache sits on the source: analyticsApiSourceProvider is DoubleCheck-wrapped
            // and analyticsApiProvider is not, the reverse of the common utils pair.
            this.analyticsApiSourceProvider = DoubleCheck.provider(ProvideAnalyticsApiFactory.create(dependenciesModuleArg, commonUtilsApiProvider, contextProvider, coreSettingsApiProvider));
            this.analyticsApiProvider = CommonMainAnalyticsApiFactory.create(commonMainComponentArg, analyticsApiSourceProvider);
            // navigationHolderProvider and routerProvider each take only navigationModuleArg and
            // are cached. The router feeds only the navigator, while the holder goes to the common
            // main and profile dependencies.
            this.navigationHolderProvider = DoubleCheck.provider(ProvideNavigationHolderFactory.create(navigationModuleArg));
            this.routerProvider = DoubleCheck.provider(ProvideRouterFactory.create(navigationModuleArg));
            // Cached, and read only by the navigator and the common main dependencies, so both are
            // built from the same starter provider.
            this.mainFragmentStarterProvider = DoubleCheck.provider(MainFragmentStarterFactory.create(appModuleArg));
            // The navigator takes the router, the main fragment starter and the common utils, so all three are
            // assigned before it.
            this.navigatorProvider = DoubleCheck.provider(ProvideNavigatorFactory.create(navigationModuleArg, routerProvider, mainFragmentStarterProvider, commonUtilsApiProvider));
            this.facebookInteractorProvider = DoubleCheck.provider(FacebookInteractorFactory.create(facebookModuleArg, contextProvider));
            // Needs coreAdsApiProvider from the ads chain above. adsProvider is not cached and is
            // passed to the common main dependencies, to comments and to many feature bindings
            // below.
            this.adsSourceProvider = ProvideAdsFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreAdsApiProvider, coreSettingsApiProvider, contextProvider);
            this.adsProvider = BindAdsFactory.create(bindingsModuleArg, adsSourceProvider);
            // Cached three-step chain: the options feed the client, the client feeds the service,
            // and the service goes to the core auth and profile dependencies. The options also
            // feed sign-out further down.
            this.authOptionsProvider = DoubleCheck.provider(ProvideAuthOptionsFactory.create(authClientModuleArg));
            this.authClientProvider = DoubleCheck.provider(ProvideAuthClientFactory.create(authClientModuleArg, authOptionsProvider));
            this.authServiceProvider = DoubleCheck.provider(ProvideAuthServiceFactory.create(authClientModuleArg, authClientProvider));
            // Built from the network, common utils and settings APIs, but neither user BL layer is
            // cached here. userBlApiProvider is taken by the app launcher and by the core auth,
            // comments, content, feed, profile, club, chat, subscriptions and post editor
            // bindings.
            this.userBlApiSourceProvider = ProvideUserBlApiFactory.create(dependenciesModuleArg, coreNetworkApiProvider, commonUtilsApiProvider, coreSettingsApiProvider);
            this.userBlApiProvider = BindUserBlApiFactory.create(bindingsModuleArg, userBlApiSourceProvider);
            // Needs the navigator, the user BL API and the auth service, so it comes after
            // all three chains above.
            this.coreAuthDependenciesSourceProvider = DoubleCheck.provider(ProvideCoreAuthDependenciesFactory.create(dependenciesModuleArg, coreSettingsApiProvider, coreNetworkApiProvider, commonUtilsApiProvider, analyticsApiProvider, authServiceProvider, userBlApiProvider, navigatorProvider, contextProvider));
            // commonMainDependenciesProvider and profileDependenciesProvider take this outer
            // provider. featureMap instead stores coreAuthDependenciesSourceProvider, which is the
            // cached layer.
            this.coreAuthDependenciesProvider = CommonMainCoreAuthDependenciesFactory.create(commonMainComponentArg, coreAuthDependenciesSourceProvider);
            // Takes sixteen providers, the last being coreAuthDependenciesProvider from the
            // statement above, so it has to follow the whole auth and user BL chain. It is cached,
            // is itself a featureMap entry, and feeds the content core source on the next
            // statement.
            this.commonMainDependenciesProvider = DoubleCheck.provider(CommonMainDependenciesFactory.create(appModuleArg, contextProvider, coreNetworkApiProvider, coreSettingsApiProvider, commonUtilsApiProvider, dispatchersProvider, coreAdsApiProvider, analyticsApiProvider, navigationHolderProvider, navigatorProvider, mainFragmentStarterProvider, languageProvider, facebookInteractorProvider, networkInterceptorProvider, adsProvider, userRepositoryProvider, coreAuthDependenciesProvider));
            this.contentCoreDependenciesSourceProvider = ProvideContentCoreDependenciesFactory.create(dependenciesModuleArg, commonUtilsApiProvider, commonMainDependenciesProvider, analyticsApiProvider, navigatorProvider);
            // The outer content core provider goes only to content news and content post;
            // featureMap holds the source instead.
            this.contentCoreDependenciesProvider = CommonMainContentCoreDependenciesFactory.create(commonMainComponentArg, contentCoreDependenciesSourceProvider);
            // The vote and complaints pairs are cached only at their outer layer, like the common
            // utils. Between them they feed the comments, content, feed, tag, profile, club, chat
            // and blog bindings.
            this.voteCoreApiSourceProvider = ProvideVoteCoreApiFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider);
            this.voteCoreApiProvider = DoubleCheck.provider(CommonMainVoteCoreApiFactory.create(commonMainComponentArg, voteCoreApiSourceProvider));
            this.complaintsCoreApiSourceProvider = ProvideComplaintsCoreApiFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider);
            this.complaintsCoreApiProvider = DoubleCheck.provider(CommonMainComplaintsCoreApiFactory.create(commonMainComponentArg, complaintsCoreApiSourceProvider));
            // Comments need both the vote core and complaints core APIs, which are assigned in the four
            // lines above.
            this.commentsDependenciesSourceProvider = CommentsFactory.create(dependenciesModuleArg, coreNetworkApiProvider, coreSettingsApiProvider, voteCoreApiProvider, complaintsCoreApiProvider, commonUtilsApiProvider, coreAdsApiProvider, analyticsApiProvider, navigatorProvider, adsProvider, userBlApiProvider);
            // The outer comments provider goes to content news, content post and profile;
            // featureMap stores commentsDependenciesSourceProvider instead.
            this.commentsDependenciesProvider = CommonMainCommentsDependenciesFactory.create(commonMainComponentArg, commentsDependenciesSourceProvider);
            // Needs both contentCoreDependenciesProvider and commentsDependenciesProvider, so it
            // can only come after both. Nothing in this class caches the bundle its get() returns.
            this.contentNewsDependenciesProvider = ProvideContentNewsDependenciesFactory.create(dependenciesModuleArg, contentCoreDependenciesProvider, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, coreAdsApiProvider, analyticsApiProvider, commentsDependenciesProvider, commentsDependenciesProvider, voteCoreApiProvider, complaintsCoreApiProvider, navigatorProvider, adsProvider, userBlApiProvider);
            this.eventsRepositorySourceProvider = ProvideEventsRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider);
            // Not cached here. The events repository is shared by content post, tags main feed,
            // tag matches, match, profile and club matches.
            this.eventsRepositoryProvider = CommonMainEventsRepositoryFactory.create(commonMainComponentArg, eventsRepositorySourceProvider);
            this.reactionsRepositorySourceProvider = ProvideReactionsRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            // The reactions repository has three consumers: content post, feed main and feed news.
            this.reactionsRepositoryProvider = BindReactionsRepositoryFactory.create(bindingsModuleArg, reactionsRepositorySourceProvider);
            // Besides content core and comments, it needs the events and reactions repositories
            // from the four statements above, so moving it higher would capture fields that are
            // not yet assigned.
            this.contentPostDependenciesProvider = ProvideContentPostDependenciesFactory.create(dependenciesModuleArg, voteCoreApiProvider, contentCoreDependenciesProvider, eventsRepositoryProvider, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, complaintsCoreApiProvider, commentsDependenciesProvider, commentsDependenciesProvider, coreAdsApiProvider, analyticsApiProvider, navigatorProvider, reactionsRepositoryProvider, adsProvider, userBlApiProvider);
            this.favoritesRepositorySourceProvider = ProvideFavoritesRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider);
            // Not cached here. The favorites repository is taken by the three feeds, match center,
            // profile, search, the three club bindings and chat feed.
            this.favoritesRepositoryProvider = CommonMainFavoritesRepositoryFactory.create(commonMainComponentArg, favoritesRepositorySourceProvider);
            this.bannersRepositorySourceProvider = ProvideBannersRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, analyticsApiProvider);
            // Banners go only to feed main and club feed.
            this.bannersRepositoryProvider = BindBannersRepositoryFactory.create(bindingsModuleArg, bannersRepositorySourceProvider);
            this.scoresRepositorySourceProvider = ProvideScoresRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            // Scores go to feed main, tags main feed, tag matches, club matches and club feed.
            this.scoresRepositoryProvider = BindScoresRepositoryFactory.create(bindingsModuleArg, scoresRepositorySourceProvider);
            // Needs favorites, banners and scores from the six statements above and reactions from
            // earlier. Those repository pairs must stay ahead of it and of the two feed bindings
            // that follow.
            this.feedMainDependenciesProvider = ProvideFeedMainDependenciesFactory.create(dependenciesModuleArg, coreNetworkApiProvider, commonUtilsApiProvider, coreSettingsApiProvider, coreAdsApiProvider, analyticsApiProvider, complaintsCoreApiProvider, navigatorProvider, favoritesRepositoryProvider, reactionsRepositoryProvider, userBlApiProvider, bannersRepositoryProvider, adsProvider, scoresRepositoryProvider);
            this.feedNewsDependenciesProvider = ProvideFeedNewsDependenciesFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, coreAdsApiProvider, analyticsApiProvider, navigatorProvider, reactionsRepositoryProvider, userBlApiProvider, favoritesRepositoryProvider);
            this.feedPostDependenciesProvider = ProvideFeedPostDependenciesFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, coreAdsApiProvider, analyticsApiProvider, complaintsCoreApiProvider, navigatorProvider, favoritesRepositoryProvider, voteCoreApiProvider);
            // The tag bindings pass tagsModuleArg instead of dependenciesModuleArg. This first one
            // reads only common utils, network, settings and the navigator, so no repository has
            // to come before it.
            this.tagsMainDependenciesProvider = ProvideTagsMainDependenciesFactory.create(tagsModuleArg, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, navigatorProvider);
            this.transfersSourceProvider = TransfersFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            // Transfers are read only by tags main feed and tag transfers.
            this.transfersProvider = BindTransfersFactory.create(bindingsModuleArg, transfersSourceProvider);
            this.playersRepositorySourceProvider = ProvidePlayersRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            // Players are read by tags main feed, tag statistics and tag transfers.
            this.playersRepositoryProvider = BindPlayersRepositoryFactory.create(bindingsModuleArg, playersRepositorySourceProvider);
            this.teamsRepositorySourceProvider = ProvideTeamsRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            // Teams are read by tags main feed, tag table, tag statistics, tag squad and club
            // matches.
            this.teamsRepositoryProvider = BindTeamsRepositoryFactory.create(bindingsModuleArg, teamsRepositorySourceProvider);
            // Takes fifteen providers. Transfers, players and teams come from the six statements
            // above, and events and scores from earlier, so all five repository pairs must come
            // before it.
            this.tagsMainFeedDependenciesProvider = ProvideTagsMainFeedDependenciesFactory.create(tagsModuleArg, voteCoreApiProvider, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, dispatchersProvider, analyticsApiProvider, coreAdsApiProvider, complaintsCoreApiProvider, navigatorProvider, transfersProvider, playersRepositoryProvider, scoresRepositoryProvider, adsProvider, eventsRepositoryProvider, teamsRepositoryProvider);
            this.standingsRepositorySourceProvider = ProvideStandingsRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            this.standingsRepositoryProvider = BindStandingsRepositoryFactory.create(bindingsModuleArg, standingsRepositorySourceProvider);
            // The standings pair just above must come before its only two consumers, this table
            // binding and the club matches binding further down. The table also reuses
            // teamsRepositoryProvider.
            this.tagTableDependenciesProvider = ProvideTagTableDependenciesFactory.create(tagsModuleArg, commonUtilsApiProvider, analyticsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, navigatorProvider, adsProvider, standingsRepositoryProvider, teamsRepositoryProvider);
            this.tagStatisticsDependenciesProvider = ProvideTagStatisticsDependenciesFactory.create(tagsModuleArg, commonUtilsApiProvider, analyticsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider, coreAdsApiProvider, navigatorProvider, teamsRepositoryProvider, playersRepositoryProvider);
            // Career needs no repository, only shared APIs and the navigator, while squad on the
            // next statement needs teamsRepositoryProvider.
            this.tagCareerDependenciesProvider = ProvideTagCareerDependenciesFactory.create(tagsModuleArg, commonUtilsApiProvider, analyticsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, coreAdsApiProvider, navigatorProvider);
            this.tagSquadDependenciesProvider = ProvideTagSquadDependenciesFactory.create(tagsModuleArg, commonUtilsApiProvider, analyticsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, adsProvider, navigatorProvider, teamsRepositoryProvider);
            this.matchesRepositorySourceProvider = ProvideMatchesRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            this.matchesRepositoryProvider = BindMatchesRepositoryFactory.create(bindingsModuleArg, matchesRepositorySourceProvider);
            // The matches pair above feeds only this tag binding and the club matches binding;
            // both also take the events and scores repositories.
            this.tagMatchesDependenciesProvider = ProvideTagMatchesDependenciesFactory.create(tagsModuleArg, commonUtilsApiProvider, navigatorProvider, analyticsApiProvider, coreSettingsApiProvider, coreAdsApiProvider, adsProvider, eventsRepositoryProvider, matchesRepositoryProvider, scoresRepositoryProvider);
            // Match and match center go back to dependenciesModuleArg although they sit among the
            // tag bindings. Match needs the events repository and match center needs the favorites
            // repository.
            this.matchDependenciesProvider = ProvideMatchDependenciesFactory.create(dependenciesModuleArg, coreSettingsApiProvider, coreNetworkApiProvider, commonUtilsApiProvider, coreAdsApiProvider, analyticsApiProvider, eventsRepositoryProvider, navigatorProvider, adsProvider);
            this.matchCenterDependenciesProvider = ProvideMatchCenterDependenciesFactory.create(dependenciesModuleArg, coreSettingsApiProvider, coreNetworkApiProvider, commonUtilsApiProvider, analyticsApiProvider, navigatorProvider, favoritesRepositoryProvider, adsProvider);
            this.profileRepositorySourceProvider = ProvideProfileRepositoryFactory.create(dependenciesModuleArg, coreNetworkApiProvider, commonUtilsApiProvider, coreSettingsApiProvider);
            // The profile repository pair has a single consumer, the profile dependencies below.
            this.profileRepositoryProvider = BindProfileRepositoryFactory.create(bindingsModuleArg, profileRepositorySourceProvider);
            // Cached and built from authOptionsProvider, the options provider the auth client also
            // uses; only the profile dependencies consume it.
            this.signOutProvider = DoubleCheck.provider(ProvideSignOutFactory.create(authClientModuleArg, authOptionsProvider));
            this.tournamentsRepositorySourceProvider = ProvideTournamentsRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            // The outer tournaments provider is not cached here and is read only by the profile
            // and tournaments bindings.
            this.tournamentsRepositoryProvider = CommonMainTournamentsRepositoryFactory.create(commonMainComponentArg, tournamentsRepositorySourceProvider);
            // Takes 21 providers, the widest binding here. The profile repository, signOutProvider
            // and tournamentsRepositoryProvider are all assigned in the lines just above it.
            this.profileDependenciesProvider = ProvideProfileDependenciesFactory.create(dependenciesModuleArg, contextProvider, coreNetworkApiProvider, coreSettingsApiProvider, voteCoreApiProvider, commonUtilsApiProvider, commentsDependenciesProvider, profileRepositoryProvider, coreAuthDependenciesProvider, coreAdsApiProvider, analyticsApiProvider, authServiceProvider, signOutProvider, navigatorProvider, complaintsCoreApiProvider, eventsRepositoryProvider, languageProvider, favoritesRepositoryProvider, tournamentsRepositoryProvider, userBlApiProvider, userRepositoryProvider, navigationHolderProvider);
            // Search needs the favorites repository as well as the shared APIs and the navigator.
            this.searchDependenciesProvider = ProvideSearchDependenciesFactory.create(dependenciesModuleArg, analyticsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, commonUtilsApiProvider, navigatorProvider, favoritesRepositoryProvider);
            this.tagsHeaderDependenciesProvider = ProvideTagsHeaderDependenciesFactory.create(tagsModuleArg, commonUtilsApiProvider, navigatorProvider, coreNetworkApiProvider, coreSettingsApiProvider, analyticsApiProvider);
            // The only statement that uses tournamentsModuleArg; it needs
            // tournamentsRepositoryProvider, assigned a few statements above.
            this.tournamentsDependenciesProvider = ProvideTournamentsDependenciesFactory.create(tournamentsModuleArg, commonUtilsApiProvider, coreNetworkApiProvider, coreSettingsApiProvider, navigatorProvider, analyticsApiProvider, tournamentsRepositoryProvider);
            this.clubsRepositorySourceProvider = ProvideClubsRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            this.clubsRepositoryProvider = BindClubsRepositoryFactory.create(bindingsModuleArg, clubsRepositorySourceProvider);
            // Needs clubsRepositoryProvider from the pair just above, along with transfers and
            // players from earlier. The clubs pair feeds only this binding and the club feed.
            this.tagTransfersDependenciesProvider = ProvideTagTransfersDependenciesFactory.create(tagsModuleArg, commonUtilsApiProvider, analyticsApiProvider, coreSettingsApiProvider, transfersProvider, playersRepositoryProvider, coreAdsApiProvider, clubsRepositoryProvider, adsProvider, navigatorProvider);
            // Needs the user BL API and the favorites repository, both from earlier statements.
            this.clubAppTeamDependenciesProvider = ProvideClubAppTeamDependenciesFactory.create(dependenciesModuleArg, commonUtilsApiProvider, navigatorProvider, analyticsApiProvider, userBlApiProvider, favoritesRepositoryProvider);
            // Takes thirteen providers, six of them repositories assigned in earlier statements:
            // events, matches, scores, standings, favorites and teams. It must therefore stay
            // below all six pairs.
            this.clubMatchesDependenciesProvider = ProvideClubMatchesDependenciesFactory.create(dependenciesModuleArg, commonUtilsApiProvider, navigatorProvider, analyticsApiProvider, coreSettingsApiProvider, coreAdsApiProvider, eventsRepositoryProvider, matchesRepositoryProvider, scoresRepositoryProvider, standingsRepositoryProvider, favoritesRepositoryProvider, userBlApiProvider, adsProvider, teamsRepositoryProvider);
            this.clubPostsRepositorySourceProvider = ProvideClubPostsRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            this.clubPostsRepositoryProvider = BindClubPostsRepositoryFactory.create(bindingsModuleArg, clubPostsRepositorySourceProvider);
            this.clubInfoRepositorySourceProvider = ProvideClubInfoRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, coreNetworkApiProvider);
            this.clubInfoRepositoryProvider = BindClubInfoRepositoryFactory.create(bindingsModuleArg, clubInfoRepositorySourceProvider);
            // Needs the club posts and club info pairs from the four statements above, plus
            // clubsRepositoryProvider from before. Those two pairs have no other consumer.
            this.clubFeedDependenciesProvider = ProvideClubFeedDependenciesFactory.create(dependenciesModuleArg, commonUtilsApiProvider, clubPostsRepositoryProvider, coreSettingsApiProvider, navigatorProvider, scoresRepositoryProvider, clubsRepositoryProvider, clubInfoRepositoryProvider, favoritesRepositoryProvider, userBlApiProvider, coreAdsApiProvider, adsProvider, analyticsApiProvider, complaintsCoreApiProvider, bannersRepositoryProvider);
            // Only the two chat bindings below use this repository, and it takes just the common utils
            // and the network API.
            this.chatRepositorySourceProvider = ProvideChatRepositoryFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreNetworkApiProvider);
            this.chatRepositoryProvider = BindChatRepositoryFactory.create(bindingsModuleArg, chatRepositorySourceProvider);
            // The two chat bindings share chatRepositoryProvider and differ only in their last
            // input: complaints here, favorites in the feed binding.
            this.chatDependenciesProvider = ProvideChatDependenciesFactory.create(dependenciesModuleArg, analyticsApiProvider, commonUtilsApiProvider, navigatorProvider, chatRepositoryProvider, userBlApiProvider, adsProvider, complaintsCoreApiProvider);
            this.chatFeedDependenciesProvider = ProvideChatFeedDependenciesFactory.create(dependenciesModuleArg, analyticsApiProvider, commonUtilsApiProvider, navigatorProvider, chatRepositoryProvider, userBlApiProvider, adsProvider, favoritesRepositoryProvider);
            // Reads no repository, only shared APIs and the navigator, so the last inputs it waits
            // for are the vote and complaints pairs.
            this.blogDependenciesProvider = ProvideBlogDependenciesFactory.create(dependenciesModuleArg, commonUtilsApiProvider, navigatorProvider, coreNetworkApiProvider, coreSettingsApiProvider, voteCoreApiProvider, complaintsCoreApiProvider, coreAdsApiProvider, analyticsApiProvider);
        }

        /**
         * Reads the user repository, user BL, common utils, settings, network, core ads,
         * navigator, analytics, language, remote settings and context providers set by
         * initModules, plus appLauncherProvider set inside this method. Of its module parameters
         * it uses dependenciesModuleArg and appModuleArg.
         */
        private void initFeatures(AppModule appModuleArg, BindingsModule bindingsModuleArg, CommonMainComponent commonMainComponentArg, DependenciesModule dependenciesModuleArg, TagsModule tagsModuleArg, TournamentsModule tournamentsModuleArg, NavigationModule navigationModuleArg, AuthClientModule authClientModuleArg, LanguageModule languageModuleArg, FacebookModule facebookModuleArg, Context contextParam) {
            // Apart from core ads, common main and profile, this is the only reader of
            // userRepositoryProvider.
            this.subscriptionsDependenciesProvider = ProvideSubscriptionsDependenciesFactory.create(dependenciesModuleArg, userRepositoryProvider, commonUtilsApiProvider, navigatorProvider, analyticsApiProvider, userBlApiProvider);
            // Needs the network, settings and user BL APIs, all assigned in initModules.
            this.postEditorDependenciesProvider = ProvidePostEditorDependenciesFactory.create(dependenciesModuleArg, commonUtilsApiProvider, coreSettingsApiProvider, navigatorProvider, analyticsApiProvider, userBlApiProvider, coreNetworkApiProvider);
            // Not cached; its only consumer is AppInitializerFactory on the next statement.
            this.appLauncherProvider = AppLauncherFactory.create(appModuleArg, contextProvider, commonUtilsApiProvider, userBlApiProvider, coreSettingsApiProvider);
            // The initializer depends on the settings, common utils, network, core ads, language,
            // remote settings and launcher providers. All of them must be assigned before this line.
            this.appInitializerProvider = DoubleCheck.provider(AppInitializerFactory.create(appModuleArg, coreSettingsApiProvider, commonUtilsApiProvider, coreNetworkApiProvider, coreAdsApiProvider, languageProvider, remoteSettingsApiProvider, appLauncherProvider));
        }

        private App injectApp(App appParam) {
            // featureMap() runs on each injection, so injecting two App objects gives each its own
            // map, with both maps holding the same provider objects.
            AppMembersInjector.injectFeatureDependencies(appParam, featureMap());
            // The initializer is passed in as DoubleCheck.lazy applied to its provider; get()
            // is not called here.
            AppMembersInjector.injectAppInitializer(appParam, DoubleCheck.lazy(appInitializerProvider));
            return appParam;
        }

        // Providers of each feature's dependencies, keyed by the feature's dependencies class.
        private Map featureMap() {
            // Built fresh on each call, with 31 put calls matching the size hint. Values are the
            // providers, not their results. Three keys, content core, comments and core auth, map
            // to Source fields, while CommonMainDependencies maps to its cached provider. Adding a
            // feature means a new field, a statement placed after all of its inputs in initModules
            // or initFeatures, and a put here.
            return MapBuilder.newMapBuilder(31).put(com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies.class, contentCoreDependenciesSourceProvider).put(com.valvorix.features.content.feature_content_news.di.FeatureContentNewsDependencies.class, contentNewsDependenciesProvider).put(com.valvorix.features.content.feature_content_post.di.FeatureContentPostDependencies.class, contentPostDependenciesProvider).put(com.valvorix.features.feature_comments.di.FeatureCommentsDependencies.class, commentsDependenciesSourceProvider).put(com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies.class, feedMainDependenciesProvider).put(com.valvorix.features.feed.feature_feed_news.di.FeatureFeedNewsDependencies.class, feedNewsDependenciesProvider).put(com.valvorix.features.feed.feature_feed_post.di.FeatureFeedPostDependencies.class, feedPostDependenciesProvider).put(com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies.class, tagsMainDependenciesProvider).put(com.valvorix.feature_tags_main_feed.di.FeatureTagsMainFeedDependencies.class, tagsMainFeedDependenciesProvider).put(com.valvorix.features.tags.feature_tag_table.di.FeatureTagTableDependencies.class, tagTableDependenciesProvider).put(com.valvorix.features.tags.feature_tag_statistics.di.FeatureTagStatisticsDependencies.class, tagStatisticsDependenciesProvider).put(com.valvorix.features.tags.feature_tag_career.di.FeatureTagCareerDependencies.class, tagCareerDependenciesProvider).put(com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies.class, tagSquadDependenciesProvider).put(com.valvorix.features.tags.feature_tag_matches.di.FeatureTagMatchesDependencies.class, tagMatchesDependenciesProvider).put(com.valvorix.features.matches.feature_match.di.FeatureMatchDependencies.class, matchDependenciesProvider).put(com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies.class, matchCenterDependenciesProvider).put(com.valvorix.feature.feature_profile.di.ProfileDependencies.class, profileDependenciesProvider).put(com.valvorix.core.core_auth.di.CoreAuthDependencies.class, coreAuthDependenciesSourceProvider).put(com.example.feature_search.di.FeatureSearchDependencies.class, searchDependenciesProvider).put(com.valvorix.features.tags.feature_tags_header.di.FeatureTagsHeaderDependencies.class, tagsHeaderDependenciesProvider).put(com.valvorix.features.feature_tournaments.di.FeatureTournamentsDependencies.class, tournamentsDependenciesProvider).put(com.valvorix.features.tags.feature_tag_transfers.di.FeatureTagTransfersDependencies.class, tagTransfersDependenciesProvider).put(com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies.class, clubAppTeamDependenciesProvider).put(com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies.class, clubMatchesDependenciesProvider).put(com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies.class, clubFeedDependenciesProvider).put(com.valvorix.feature_chat.di.FeatureChatDependencies.class, chatDependenciesProvider).put(com.valvorix.feature_chat_feed.di.FeatureChatFeedDependencies.class, chatFeedDependenciesProvider).put(com.valvorix.features.feature_blog.di.FeatureBlogDependencies.class, blogDependenciesProvider).put(com.valvorix.features.feature_subscriptions.di.FeatureSubscriptionsDependencies.class, subscriptionsDependenciesProvider).put(com.valvorix.feature_post_editor.di.FeaturePostEditorDependencies.class, postEditorDependenciesProvider).put(com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies.class, commonMainDependenciesProvider).build();
        }

        /**
         * The only public method. It delegates to injectApp and drops the returned App, because
         * the argument itself has been modified.
         */
        @Override
        public void inject(App appParam) {
            injectApp(appParam);
        }
    }
}
