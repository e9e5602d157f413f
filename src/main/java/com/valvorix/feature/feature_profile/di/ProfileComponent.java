/*
 * Wires the profile feature's screens to their collaborators using Dagger's runtime helpers. A
 * caller gets a ProfileComponentBuilder from builder(), hands it a ProfileDependencies through
 * setDependencies, and build() returns a ProfileInjector backed by ProfileComponentImpl. That
 * implementation builds a provider graph once, in its constructor. Adapter classes read external
 * objects from ProfileDependencies on every get(), and ProfileModule factories combine them into
 * repositories, interactors, mappers and per-screen view model factories. Each inject overload
 * later gives one fragment its members, mostly as Lazy wrappers, so a view model factory is only
 * built when the fragment first asks for it.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;

import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor;
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor;
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor;
import com.valvorix.common.common_bl.countries.domain.CountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.DiscussionsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionStateInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.common.common_bl.user.domain.UserInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager;
import com.valvorix.core.core_content_subscriptions.domain.interactor.SubscribeInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.InnerNavigator;
import com.valvorix.core.core_network.source.ContentRemoteSource;
import com.valvorix.core.core_network.source.ProfileRemoteSource;
import com.valvorix.core.core_network.source.SettingsRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainUiHelper;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model.ProfileMainViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModelFactoryProvider;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModelFactoryProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Builds the profile feature injector from the feature's external dependencies.
public abstract class ProfileComponent {

    /**
     * Every call returns a new builder with no dependencies and no module set. A caller must call
     * setDependencies before build, or build throws.
     */
    public static ProfileComponentBuilder builder() {
        return new ProfileComponentBuilder();
    }

    /**
     * A one-shot assembly object. Its private constructor means builder() is the only way to
     * obtain one. A builder can call build more than once; each call yields a separate component
     * with its own provider graph.
     */
    public static final class ProfileComponentBuilder {

        /**
         * Stays null until the first build call, which stores a new ProfileModule here. A second
         * build on the same builder reuses that instance, so both components share one module
         * object.
         */
        private ProfileModule profileModule;
        /**
         * The source of every external object the component hands out. It is required, and the
         * component keeps the reference rather than copying anything out of it.
         */
        private ProfileDependencies dependencies;

        private ProfileComponentBuilder() {
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws a
         * NullPointerException. A later build can therefore only fail on dependencies if this
         * method was never called. Returns this, so calls can be chained, as in
         * builder().setDependencies(d).build().
         */
        public ProfileComponentBuilder setDependencies(ProfileDependencies dependencies) {
            this.dependencies = (ProfileDependencies) Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Fills in the module first, then checks the required dependencies. If dependencies is
         * still null, checkBuilderRequirement throws an IllegalStateException naming
         * ProfileDependencies, and no component is created.
         */
        public ProfileInjector build() {
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            Preconditions.checkBuilderRequirement(this.dependencies, ProfileDependencies.class);
            // The constructor builds the whole provider graph right away. Any failure while it
            // wires providers shows up here, not at the first injection.
            return new ProfileComponentImpl(this.profileModule, this.dependencies);
        }
    }

    /**
     * The concrete injector. Every provider field is assigned once in initialize and never
     * reassigned, so the graph is fixed for the component's lifetime. Scoped instances live
     * exactly as long as this object is reachable.
     */
    private static final class ProfileComponentImpl extends ProfileInjector {
        /**
         * Kept for the members that fragments receive directly rather than through a provider: the
         * app navigator, language manager, dark mode detector, app type holder, and the resource
         * manager used by the main UI helper.
         */
        private final ProfileDependencies dependenciesParam;
        /**
         * Kept because the two UI helpers are created from the module at injection time, not
         * through a stored provider.
         */
        private final ProfileModule profileModuleParam;

        /**
         * Raw javax.inject.Provider fields. Each holds either an adapter over ProfileDependencies,
         * a module factory, or a DoubleCheck wrapper around one. Only the fields wrapped with
         * DoubleCheck.provider in initialize memoize their value; the component adds no caching to
         * the rest.
         */
        private Provider userSettings;
        private Provider authNotification;
        private Provider discussionsDomain;
        private Provider complaintsInteractor;
        private Provider analyticsDomain;
        private Provider analyticsTracker;
        private Provider eventMediator;
        private Provider coroutines;
        private Provider authInteractor;
        private Provider navigationInner;
        private Provider navigation;
        private Provider navigatorHolder;
        private Provider containerViewModel;
        private Provider googleAuth;
        private Provider screensCounter;
        private Provider mainViewModel;
        private Provider adsDelegatesProvider;
        private Provider profileRemoteSource;
        private Provider mainSettings;
        private Provider resultHandler;
        private Provider profileMapper;
        private Provider profileRepository;
        private Provider profileInfoInteractor;
        private Provider resourceManager;
        private Provider infoHeaderMapper;
        private Provider infoHeaderStateMapper;
        private Provider profileUpdateNotificator;
        private Provider infoHeaderViewModel;
        private Provider postsInteractor;
        private Provider postsCountInteractor;
        private Provider postDeleteInteractor;
        private Provider postsMapper;
        private Provider postsStateMapper;
        private Provider commentCountNotificator;
        private Provider voteInteractor;
        private Provider adsDomain;
        private Provider postsSource;
        private Provider postsViewModel;
        private Provider commentsDomain;
        private Provider commentsMapper;
        private Provider commentsStateMapper;
        private Provider userDomain;
        private Provider commentsViewModel;
        private Provider contentSubscriptions;
        private Provider settingsRemoteSource;
        private Provider networkSettings;
        private Provider languageDomain;
        private Provider settingsRepository;
        private Provider settingsInteractor;
        private Provider appTypeHolder;
        private Provider settingsMapper;
        private Provider settingsStateMapper;
        private Provider accountInteractor;
        private Provider subscriptionEntity;
        private Provider subscriptionDomain;
        private Provider settingsViewModel;
        private Provider contentRemoteSource;
        private Provider contentRepository;
        private Provider notificationsSettings;
        private Provider notificationsUpdater;
        private Provider notificationsMapper;
        private Provider notificationsStateMapper;
        private Provider notificationsViewModel;
        private Provider discussionInteractor;
        private Provider discussionCommentsInteractor;
        private Provider discussionRepliesInteractor;
        private Provider sendCommentInteractor;
        private Provider discussionMapper;
        private Provider discussionStateMapper;
        private Provider discussionAnalytics;
        private Provider deleteCommentInteractor;
        private Provider editCommentInteractor;
        private Provider discussionViewModel;
        private Provider profileEditInteractor;
        private Provider profileUpdateInteractor;
        private Provider countriesInteractor;
        private Provider profileValidationInteractor;
        private Provider editMapper;
        private Provider editStateMapper;
        private Provider editViewModel;
        private Provider context;
        private Provider hiddenSettingsInteractor;
        private Provider configString;
        private Provider primaryConfigInteractor;
        private Provider primaryConfigUpdateInteractor;
        private Provider settingsResetInteractor;
        private Provider secondaryConfigString;
        private Provider secondaryConfigInteractor;
        private Provider networkSettingsInteractor;
        private Provider networkSettingsUpdateInteractor;
        private Provider hiddenSettingsViewModel;
        private Provider languagesMapper;
        private Provider languageViewModel;

        private final ProfileComponentImpl selfComponent = this;

        /**
         * Both arguments have already been validated or defaulted by the builder. The fields are
         * set before initialize runs, although initialize itself uses its parameters rather than
         * these fields.
         */
        private ProfileComponentImpl(ProfileModule profileModule, ProfileDependencies dependencies) {
            this.dependenciesParam = dependencies;
            this.profileModuleParam = profileModule;
            initialize(profileModule, dependencies);
        }

        /**
         * The order of assignments matters. Each factory receives the provider objects themselves
         * at creation time, so a field read before it is assigned would pass null into that
         * factory. Every upstream provider, such as profileRepository before the posts
         * interactors, is therefore assigned first.
         */
        private void initialize(ProfileModule profileModule, ProfileDependencies dependencies) {
            // Adapters like this one do not call ProfileDependencies yet. They only store it, so
            // an absent dependency surfaces as a NullPointerException on the first get(), not
            // during construction.
            this.userSettings = new UserSettingsProvider(dependencies);
            this.authNotification = new AuthNotificationProvider(dependencies);
            this.discussionsDomain = new DiscussionsDomainProvider(dependencies);
            this.complaintsInteractor = new ComplaintsInteractorProvider(dependencies);
            this.analyticsDomain = new AnalyticsProvider(dependencies);
            // The tracker and the discussion analytics assigned further down both come from the
            // same analyticsDomain adapter. Both therefore draw on one external Analytics source.
            this.analyticsTracker = AnalyticsTrackerFactory.create(profileModule, this.analyticsDomain);
            this.eventMediator = new EventMediatorProvider(dependencies);
            this.coroutines = new CoroutinesProvider(dependencies);
            this.authInteractor = new AuthInteractorProvider(dependencies);
            this.navigationInner = new NavigationInnerProvider(dependencies);
            this.navigation = new NavigationProvider(dependencies);
            this.navigatorHolder = new NavigatorHolderProvider(dependencies);
            // The container screen's view model factory takes 11 providers. Three of them,
            // navigationInner, discussionsDomain and navigatorHolder, are passed to no other
            // factory in this graph.
            this.containerViewModel = ProfileContainerViewModelFactoryProvider.create(
                    this.userSettings,
                    this.authNotification,
                    this.discussionsDomain,
                    this.complaintsInteractor,
                    this.analyticsTracker,
                    this.eventMediator,
                    this.coroutines,
                    this.authInteractor,
                    this.navigationInner,
                    this.navigation,
                    this.navigatorHolder
            );
            // googleAuth is passed to no factory. It reaches only the main and container
            // fragments, through lazy injection.
            this.googleAuth = new GoogleAuthProvider(dependencies);
            this.screensCounter = new ScreensCounterProvider(dependencies);
            // The main screen's factory has only five inputs, all external adapters or the shared
            // tracker. It does not depend on any repository built here.
            this.mainViewModel = ProfileMainViewModelFactoryProvider.create(this.navigation, this.analyticsTracker, this.userSettings, this.screensCounter, this.eventMediator);
            this.adsDelegatesProvider = new AdsProvider(dependencies);
            this.profileRemoteSource = new ProfileRemoteSourceProvider(dependencies);
            this.mainSettings = new MainSettingsProvider(dependencies);
            this.resultHandler = new ResultHandlerProvider(dependencies);
            // The profile mapper is built from the module alone. It becomes the last of the five
            // inputs to the profile repository on the next line.
            this.profileMapper = ProfileMapperFactory.create(profileModule);
            // A single profile repository provider feeds nine downstream factories: profile info,
            // posts, posts count, post delete, posts source, account, profile edit, profile update
            // and profile validation. Because it is not wrapped in DoubleCheck, the component
            // itself does not make them share one repository instance.
            this.profileRepository = ProfileRepositoryFactory.create(profileModule, this.profileRemoteSource, this.userSettings, this.mainSettings, this.resultHandler, this.profileMapper);
            // profileInfoInteractor is consumed twice: by the info header view model and by the
            // edit view model.
            this.profileInfoInteractor = ProfileInfoInteractorFactory.create(profileModule, this.profileRepository);
            this.resourceManager = new ResourceManagerProvider(dependencies);
            // Each of the six content mappers (info header, posts, comments, settings,
            // notifications, discussion) takes resourceManager. Each is paired with a state mapper
            // built from it on the following line.
            this.infoHeaderMapper = InfoHeaderMapperFactory.create(profileModule, this.resourceManager);
            this.infoHeaderStateMapper = InfoHeaderStateMapperFactory.create(profileModule, this.infoHeaderMapper);
            this.profileUpdateNotificator = new ProfileUpdateNotificatorProvider(dependencies);
            // The info header factory gets both profileUpdateNotificator and
            // profileInfoInteractor. The edit view model receives the same pair later, so the two
            // screens are linked through the same external notificator source.
            this.infoHeaderViewModel = ProfileInfoHeaderViewModelFactoryProvider.create(this.profileInfoInteractor, this.infoHeaderStateMapper, this.analyticsTracker, this.profileUpdateNotificator, this.coroutines, this.navigation);
            this.postsInteractor = PostsInteractorFactory.create(profileModule, this.profileRepository);
            this.postsCountInteractor = PostsCountInteractorFactory.create(profileModule, this.profileRepository);
            this.postDeleteInteractor = PostDeleteInteractorFactory.create(profileModule, this.profileRepository);
            this.postsMapper = PostsMapperFactory.create(profileModule, this.resourceManager);
            this.postsStateMapper = PostsStateMapperFactory.create(profileModule, this.postsMapper);
            this.commentCountNotificator = new CommentCountNotificatorProvider(dependencies);
            this.voteInteractor = new VoteInteractorProvider(dependencies);
            this.adsDomain = new AdsDomainProvider(dependencies);
            // postsSource is the fifth factory built on profileRepository. It is handed to the
            // posts view model alongside the three posts interactors.
            this.postsSource = PostsSourceFactory.create(profileModule, this.profileRepository);
            // The posts screen's factory has 14 inputs. It is the only consumer of postsSource,
            // commentCountNotificator and adsDomain in this graph.
            this.postsViewModel = ProfilePostsViewModelFactoryProvider.create(this.postsInteractor, this.postsCountInteractor, this.postDeleteInteractor, this.postsStateMapper, this.analyticsTracker, this.commentCountNotificator, this.userSettings, this.complaintsInteractor, this.voteInteractor, this.coroutines, this.adsDomain, this.navigation, this.screensCounter, this.postsSource);
            this.commentsDomain = new CommentsDomainProvider(dependencies);
            this.commentsMapper = CommentsMapperFactory.create(profileModule, this.resourceManager);
            this.commentsStateMapper = CommentsStateMapperFactory.create(profileModule, this.commentsMapper);
            this.userDomain = new UserDomainProvider(dependencies);
            // The comments screen reads comments through the external commentsDomain adapter, not
            // through profileRepository. Its seven inputs contain nothing built from the module
            // except the state mapper and the shared tracker.
            this.commentsViewModel = ProfileCommentsViewModelFactoryProvider.create(this.commentsDomain, this.commentsStateMapper, this.userDomain, this.navigation, this.screensCounter, this.eventMediator, this.analyticsTracker);
            this.contentSubscriptions = new ContentSubscriptionsProvider(dependencies);
            this.settingsRemoteSource = new SettingsRemoteSourceProvider(dependencies);
            this.networkSettings = new NetworkSettingsProvider(dependencies);
            this.languageDomain = new LanguageDomainProvider(dependencies);
            // The settings repository takes eight inputs, including networkSettings and
            // languageDomain. Besides settingsInteractor it feeds all four hidden settings
            // interactors that take it: hidden settings, primary config, primary config update and
            // settings reset.
            this.settingsRepository = SettingsRepositoryFactory.create(profileModule, this.mainSettings, this.userSettings, this.settingsRemoteSource, this.networkSettings, this.coroutines, this.languageDomain, this.resultHandler);
            // settingsInteractor is wrapped with DoubleCheck.provider, unlike the profile interactors
            // above. That one wrapped provider is what both the settings view model factory and
            // the language view model factory receive.
            this.settingsInteractor = DoubleCheck.provider(SettingsInteractorFactory.create(profileModule, this.contentSubscriptions, this.settingsRepository, this.coroutines));
            this.appTypeHolder = new AppTypeHolderProvider(dependencies);
            // The settings mapper is the only mapper here that also receives appTypeHolder. It is
            // built on resourceManager like the others.
            this.settingsMapper = SettingsMapperFactory.create(profileModule, this.resourceManager, this.appTypeHolder);
            this.settingsStateMapper = SettingsStateMapperFactory.create(profileModule, this.settingsMapper);
            // accountInteractor comes from the profile repository, not the settings repository,
            // and only the settings view model uses it.
            this.accountInteractor = AccountInteractorFactory.create(profileModule, this.profileRepository);
            this.subscriptionEntity = new SubscriptionEntityProvider(dependencies);
            this.subscriptionDomain = new SubscriptionDomainProvider(dependencies);
            // The settings screen's factory takes 13 providers. It combines the cached
            // settingsInteractor with several external adapters: auth status, auth interactor,
            // both subscription adapters, user domain and language domain.
            this.settingsViewModel = ProfileSettingsViewModelFactoryProvider.create(this.settingsInteractor, this.analyticsTracker, this.navigation, this.settingsStateMapper, this.userSettings, this.mainSettings, this.authNotification, this.accountInteractor, this.authInteractor, this.subscriptionEntity, this.subscriptionDomain, this.userDomain, this.languageDomain);
            this.contentRemoteSource = new ContentRemoteSourceProvider(dependencies);
            // contentRepository is not wrapped itself. The notification settings, notifications
            // updater and three discussion interactors built from it each go through
            // DoubleCheck.provider.
            this.contentRepository = ContentRepositoryFactory.create(profileModule, this.contentRemoteSource, this.resultHandler, this.mainSettings, this.userSettings);
            // Only providers wrapped like this one return the same instance from every get()
            // within one component. Dagger's double-checked locking makes this hold even when
            // get() is called from several threads.
            this.notificationsSettings = DoubleCheck.provider(NotificationsSettingsInteractorFactory.create(profileModule, this.contentRepository));
            this.notificationsUpdater = DoubleCheck.provider(NotificationsUpdaterFactory.create(profileModule, this.contentRepository));
            this.notificationsMapper = NotificationsMapperFactory.create(profileModule, this.resourceManager);
            this.notificationsStateMapper = NotificationsStateMapperFactory.create(profileModule, this.notificationsMapper);
            this.notificationsViewModel = ProfileNotificationsViewModelFactoryProvider.create(this.notificationsSettings, this.notificationsUpdater, this.notificationsStateMapper, this.analyticsTracker, this.eventMediator, this.navigation);
            // The discussion interactor, comments interactor and replies interactor are each
            // cached per component. Every DiscussionFragment injected through this component
            // reaches the same three instances through its view model factory provider.
            this.discussionInteractor = DoubleCheck.provider(DiscussionInteractorFactory.create(profileModule, this.contentRepository));
            this.discussionCommentsInteractor = DoubleCheck.provider(DiscussionCommentsInteractorFactory.create(profileModule, this.contentRepository));
            this.discussionRepliesInteractor = DoubleCheck.provider(DiscussionRepliesInteractorFactory.create(profileModule, this.contentRepository));
            this.sendCommentInteractor = new SendCommentInteractorProvider(dependencies);
            this.discussionMapper = DiscussionMapperFactory.create(profileModule, this.resourceManager);
            this.discussionStateMapper = DiscussionStateMapperFactory.create(profileModule, this.discussionMapper);
            // Discussion analytics is the second object built on analyticsDomain. The discussion
            // view model receives it together with the general analyticsTracker.
            this.discussionAnalytics = DiscussionAnalyticsFactory.create(profileModule, this.analyticsDomain);
            this.deleteCommentInteractor = new DeleteCommentInteractorProvider(dependencies);
            this.editCommentInteractor = new EditCommentInteractorProvider(dependencies);
            // This factory has the most inputs in this graph, 14. The three comment actions (send,
            // delete, edit) come straight from external adapters, while reading discussions goes
            // through the cached content-repository interactors.
            this.discussionViewModel = DiscussionViewModelFactoryProvider.create(this.discussionInteractor, this.discussionCommentsInteractor, this.discussionRepliesInteractor, this.voteInteractor, this.complaintsInteractor, this.sendCommentInteractor, this.discussionStateMapper, this.analyticsTracker, this.discussionAnalytics, this.deleteCommentInteractor, this.editCommentInteractor, this.userSettings, this.navigation, this.eventMediator);
            // The three edit-related interactors are built on profileRepository. The edit view
            // model additionally takes profileInfoInteractor, so four of its inputs trace back to
            // that one repository provider.
            this.profileEditInteractor = ProfileEditInteractorFactory.create(profileModule, this.profileRepository);
            this.profileUpdateInteractor = ProfileUpdateInteractorFactory.create(profileModule, this.profileRepository);
            this.countriesInteractor = new CountriesProvider(dependencies);
            this.profileValidationInteractor = ProfileValidationInteractorFactory.create(profileModule, this.profileRepository);
            this.editMapper = EditMapperFactory.create(profileModule);
            this.editStateMapper = EditStateMapperFactory.create(profileModule, this.editMapper);
            // editMapper is passed directly and is also wrapped by editStateMapper. The edit view
            // model thus receives the raw mapper and the state mapper built on it.
            this.editViewModel = ProfileEditViewModelFactoryProvider.create(this.profileEditInteractor, this.profileUpdateNotificator, this.profileUpdateInteractor, this.profileInfoInteractor, this.countriesInteractor, this.profileValidationInteractor, this.editMapper, this.editStateMapper, this.analyticsTracker, this.coroutines, this.navigation);
            this.context = new ContextProvider(dependencies);
            // The hidden settings interactor is the only consumer of the Android Context adapter
            // in this graph.
            this.hiddenSettingsInteractor = HiddenSettingsInteractorFactory.create(profileModule, this.settingsRepository, this.context);
            this.configString = new ConfigStringProvider(dependencies);
            // The primary config read and update interactors both pair configString with
            // settingsRepository. The secondary one built below uses secondaryConfigString
            // instead.
            this.primaryConfigInteractor = PrimaryConfigInteractorFactory.create(profileModule, this.configString, this.settingsRepository);
            this.primaryConfigUpdateInteractor = PrimaryConfigUpdateInteractorFactory.create(profileModule, this.configString, this.settingsRepository);
            this.settingsResetInteractor = SettingsResetInteractorFactory.create(profileModule, this.settingsRepository);
            this.secondaryConfigString = new ConfigStringSecondaryProvider(dependencies);
            this.secondaryConfigInteractor = SecondaryConfigInteractorFactory.create(profileModule, this.secondaryConfigString, this.settingsRepository);
            // The network settings interactors skip the settings repository. They go straight to
            // the networkSettings local source and resultHandler.
            this.networkSettingsInteractor = NetworkSettingsInteractorFactory.create(profileModule, this.networkSettings, this.resultHandler);
            this.networkSettingsUpdateInteractor = NetworkSettingsUpdateInteractorFactory.create(profileModule, this.networkSettings, this.resultHandler);
            // The hidden settings factory receives navigation plus seven interactors. Six of them
            // come from the settings repository, the local settings adapters or the config
            // strings; none come from the profile or content repositories.
            this.hiddenSettingsViewModel = HiddenSettingsViewModelFactoryProvider.create(this.navigation, this.hiddenSettingsInteractor, this.primaryConfigInteractor, this.primaryConfigUpdateInteractor, this.settingsResetInteractor, this.secondaryConfigInteractor, this.networkSettingsInteractor, this.networkSettingsUpdateInteractor);
            this.languagesMapper = LanguagesMapperFactory.create(profileModule);
            // Receives the same settingsInteractor provider object as the settings view model.
            // Together with languageDomain, that is the language screen's only link to the
            // settings side of the graph.
            this.languageViewModel = SelectLanguageViewModelFactoryProvider.create(this.navigation, this.languageDomain, this.settingsInteractor, this.analyticsTracker, this.languagesMapper);
        }

        /**
         * Each public inject overload only delegates to a private helper and ignores the instance
         * it returns. The overload chosen by the fragment's static type decides which members are
         * set.
         */
        @Override
        public void inject(DiscussionFragment discussionFragment) {
            injectDiscussionFragment(discussionFragment);
        }

        @Override
        public void inject(ProfileEditFragment profileEditFragment) {
            injectProfileEditFragment(profileEditFragment);
        }

        @Override
        public void inject(HiddenSettingsFragment hiddenSettingsFragment) {
            injectHiddenSettingsFragment(hiddenSettingsFragment);
        }

        @Override
        public void inject(SelectLanguageFragment selectLanguageFragment) {
            injectSelectLanguageFragment(selectLanguageFragment);
        }

        @Override
        public void inject(ProfileNotificationsFragment profileNotificationsFragment) {
            injectProfileNotificationsFragment(profileNotificationsFragment);
        }

        @Override
        public void inject(ProfileCommentsFragment profileCommentsFragment) {
            injectProfileCommentsFragment(profileCommentsFragment);
        }

        @Override
        public void inject(ProfileContainerFragment profileContainerFragment) {
            injectProfileContainerFragment(profileContainerFragment);
        }

        @Override
        public void inject(ProfileInfoHeaderFragment profileInfoHeaderFragment) {
            injectProfileInfoHeaderFragment(profileInfoHeaderFragment);
        }

        @Override
        public void inject(ProfileMainFragment profileMainFragment) {
            injectProfileMainFragment(profileMainFragment);
        }

        @Override
        public void inject(ProfilePostsFragment profilePostsFragment) {
            injectProfilePostsFragment(profilePostsFragment);
        }

        @Override
        public void inject(RulesFragment rulesFragment) {
            injectRulesFragment(rulesFragment);
        }

        @Override
        public void inject(ProfileSettingsFragment profileSettingsFragment) {
            injectProfileSettingsFragment(profileSettingsFragment);
        }

        /**
         * The language manager is fetched eagerly during injection, so a null from
         * languageManager() throws here. The view model factory is only built when the fragment
         * first calls get() on its Lazy.
         */
        private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
            // DoubleCheck.lazy wraps an unscoped provider in a new Lazy on every injection. Each
            // fragment instance gets its own once-computed factory, and two fragments never share
            // one through this wrapper.
            SelectLanguageFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.languageViewModel));
            SelectLanguageFragmentInjector.injectLanguageManager(instance, (LanguageManager) Preconditions.checkNotNullFromComponent(this.dependenciesParam.languageManager()));
            return instance;
        }

        private ProfileNotificationsFragment injectProfileNotificationsFragment(ProfileNotificationsFragment instance) {
            // The ads delegates provider reaches fragments only lazily. Each fragment's Lazy calls
            // adsDelegatesProvider() on ProfileDependencies at most once, on first use.
            ProfileNotificationsFragmentInjector.injectAdsDelegatesProvider(instance, DoubleCheck.lazy(this.adsDelegatesProvider));
            ProfileNotificationsFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.notificationsViewModel));
            return instance;
        }

        private ProfileMainFragment injectProfileMainFragment(ProfileMainFragment instance) {
            ProfileMainFragmentInjector.injectGoogleAuthManager(instance, DoubleCheck.lazy(this.googleAuth));
            // The UI helper is created right now, not lazily. Each main fragment injection builds
            // a helper through profileMainUiHelper().
            ProfileMainFragmentInjector.injectUiHelper(instance, profileMainUiHelper());
            ProfileMainFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.mainViewModel));
            return instance;
        }

        private ProfileInfoHeaderFragment injectProfileInfoHeaderFragment(ProfileInfoHeaderFragment instance) {
            ProfileInfoHeaderFragmentInjector.injectAdsDelegatesProvider(instance, DoubleCheck.lazy(this.adsDelegatesProvider));
            ProfileInfoHeaderFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.infoHeaderViewModel));
            return instance;
        }

        private ProfilePostsFragment injectProfilePostsFragment(ProfilePostsFragment instance) {
            // The navigator is read from dependenciesParam directly, not through the navigation
            // provider field. It is therefore fetched at injection time, and a null result throws
            // before the other two members are set.
            ProfilePostsFragmentInjector.injectAppNavigator(instance, (AppNavigator) Preconditions.checkNotNullFromComponent(this.dependenciesParam.appNavigator()));
            ProfilePostsFragmentInjector.injectAdsDelegatesProvider(instance, DoubleCheck.lazy(this.adsDelegatesProvider));
            ProfilePostsFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.postsViewModel));
            return instance;
        }

        private DiscussionFragment injectDiscussionFragment(DiscussionFragment instance) {
            DiscussionFragmentInjector.injectAppNavigator(instance, (AppNavigator) Preconditions.checkNotNullFromComponent(this.dependenciesParam.appNavigator()));
            DiscussionFragmentInjector.injectAdsDelegatesProvider(instance, DoubleCheck.lazy(this.adsDelegatesProvider));
            DiscussionFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.discussionViewModel));
            return instance;
        }

        /**
         * Rules receives only eagerly fetched objects and no view model factory. A null from
         * either appNavigator() or appTypeHolder() fails this injection at once.
         */
        private RulesFragment injectRulesFragment(RulesFragment instance) {
            RulesFragmentInjector.injectAppNavigator(instance, (AppNavigator) Preconditions.checkNotNullFromComponent(this.dependenciesParam.appNavigator()));
            RulesFragmentInjector.injectAppTypeHolder(instance, (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.dependenciesParam.appTypeHolder()));
            return instance;
        }

        private ProfileCommentsFragment injectProfileCommentsFragment(ProfileCommentsFragment instance) {
            ProfileCommentsFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.commentsViewModel));
            return instance;
        }

        /**
         * The edit fragment receives screensCounter lazily, while the main, posts and comments
         * screens receive the same adapter only through their view model factories.
         */
        private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
            ProfileEditFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.editViewModel));
            ProfileEditFragmentInjector.injectScreensCounter(instance, DoubleCheck.lazy(this.screensCounter));
            return instance;
        }

        private ProfileContainerFragment injectProfileContainerFragment(ProfileContainerFragment instance) {
            ProfileContainerFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.containerViewModel));
            ProfileContainerFragmentInjector.injectGoogleAuthManager(instance, DoubleCheck.lazy(this.googleAuth));
            return instance;
        }

        private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
            ProfileSettingsFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.settingsViewModel));
            // The settings UI helper is built from the module on each injection, with no provider
            // field and no caching at this level.
            ProfileSettingsFragmentInjector.injectUiHelper(instance, SettingsUiHelperFactory.create(this.profileModuleParam));
            // Dark mode detector and app type holder are fetched eagerly, in this order, after the
            // lazy factory and the helper. A null from darkModeDetector() therefore throws before
            // appTypeHolder() is called.
            ProfileSettingsFragmentInjector.injectDarkModeDetector(instance, (DarkModeDetector) Preconditions.checkNotNullFromComponent(this.dependenciesParam.darkModeDetector()));
            ProfileSettingsFragmentInjector.injectAppTypeHolder(instance, (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.dependenciesParam.appTypeHolder()));
            return instance;
        }

        private HiddenSettingsFragment injectHiddenSettingsFragment(HiddenSettingsFragment instance) {
            HiddenSettingsFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.hiddenSettingsViewModel));
            return instance;
        }

        /**
         * Reads the resource manager straight from dependenciesParam, bypassing the
         * resourceManager provider field. A null result throws a NullPointerException during main
         * fragment injection.
         */
        private ProfileMainUiHelper profileMainUiHelper() {
            return ProfileMainUiHelperFactory.create(this.profileModuleParam, (ResourceManager) Preconditions.checkNotNullFromComponent(this.dependenciesParam.resourceManager()));
        }

        /**
         * All adapter classes below follow the same pattern: store the dependencies object, then
         * on every get() call one ProfileDependencies method, reject null with
         * checkNotNullFromComponent, and cast to the declared type. No result is cached, so
         * repeated get() calls on an adapter repeat the dependency call.
         */
        private static final class UserSettingsProvider implements Provider {
            private final ProfileDependencies dependencies;

            UserSettingsProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            /**
             * The covariant return type is allowed because Provider is used raw, so get()
             * overrides a method returning Object.
             */
            @Override
            public UserDataLocalSource get() {
                // The user settings source is the most widely shared adapter. It is read by the
                // container, main, posts, settings and discussion view models, and by the profile,
                // settings and content repositories.
                return (UserDataLocalSource) Preconditions.checkNotNullFromComponent(this.dependencies.userDataLocalSource());
            }
        }

        /**
         * Auth status reaches only the container and settings view models.
         */
        private static final class AuthNotificationProvider implements Provider {
            private final ProfileDependencies dependencies;

            AuthNotificationProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return (AuthorizedStatusInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.authorizedStatusInteractor());
            }
        }

        /**
         * Consumed only by the container view model.
         */
        private static final class DiscussionsDomainProvider implements Provider {
            private final ProfileDependencies dependencies;

            DiscussionsDomainProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DiscussionsInteractor get() {
                return (DiscussionsInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.discussionsInteractor());
            }
        }

        /**
         * Complaints reach three screens: container, posts and discussion.
         */
        private static final class ComplaintsInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            ComplaintsInteractorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return (ComplaintsInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.complaintsInteractor());
            }
        }

        /**
         * The sole source for both the analytics tracker and the discussion analytics built in
         * initialize.
         */
        private static final class AnalyticsProvider implements Provider {
            private final ProfileDependencies dependencies;

            AnalyticsProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Analytics get() {
                return (Analytics) Preconditions.checkNotNullFromComponent(this.dependencies.analytics());
            }
        }

        /**
         * The event mediator is shared by five view models: container, main, comments,
         * notifications and discussion.
         */
        private static final class EventMediatorProvider implements Provider {
            private final ProfileDependencies dependencies;

            EventMediatorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(this.dependencies.eventMediator());
            }
        }

        /**
         * The dispatcher provider feeds the container, info header, posts and edit view models, as
         * well as the settings repository and settings interactor.
         */
        private static final class CoroutinesProvider implements Provider {
            private final ProfileDependencies dependencies;

            CoroutinesProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return (DispatcherProvider) Preconditions.checkNotNullFromComponent(this.dependencies.dispatcherProvider());
            }
        }

        private static final class AuthInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            AuthInteractorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AuthInteractor get() {
                return (AuthInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.authInteractor());
            }
        }

        /**
         * Consumed only by the container view model.
         */
        private static final class NavigationInnerProvider implements Provider {
            private final ProfileDependencies dependencies;

            NavigationInnerProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InnerNavigator get() {
                return (InnerNavigator) Preconditions.checkNotNullFromComponent(this.dependencies.innerNavigator());
            }
        }

        /**
         * The navigator adapter feeds eleven view model factories. Some fragments instead call
         * appNavigator() on the dependencies directly at injection time.
         */
        private static final class NavigationProvider implements Provider {
            private final ProfileDependencies dependencies;

            NavigationProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppNavigator get() {
                return (AppNavigator) Preconditions.checkNotNullFromComponent(this.dependencies.appNavigator());
            }
        }

        /**
         * Returns whatever router() yields, after the null check, typed as a Cicerone
         * NavigatorHolder for the container view model. That factory is its only consumer.
         */
        private static final class NavigatorHolderProvider implements Provider {
            private final ProfileDependencies dependencies;

            NavigatorHolderProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.github.terrakok.cicerone.NavigatorHolder get() {
                return (com.github.terrakok.cicerone.NavigatorHolder) Preconditions.checkNotNullFromComponent(this.dependencies.router());
            }
        }

        /**
         * Reaches fragments only through lazy injection in the main and container fragments; no
         * factory takes it.
         */
        private static final class GoogleAuthProvider implements Provider {
            private final ProfileDependencies dependencies;

            GoogleAuthProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GoogleAuthManager get() {
                return (GoogleAuthManager) Preconditions.checkNotNullFromComponent(this.dependencies.googleAuthManager());
            }
        }

        /**
         * Reaches the main, posts and comments view models, and the edit fragment directly.
         */
        private static final class ScreensCounterProvider implements Provider {
            private final ProfileDependencies dependencies;

            ScreensCounterProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreensCounter get() {
                return (ScreensCounter) Preconditions.checkNotNullFromComponent(this.dependencies.screensCounter());
            }
        }

        /**
         * Reaches the notifications, info header, posts and discussion fragments, each time
         * through a fresh Lazy.
         */
        private static final class AdsProvider implements Provider {
            private final ProfileDependencies dependencies;

            AdsProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AdsDelegatesProvider get() {
                return (AdsDelegatesProvider) Preconditions.checkNotNullFromComponent(this.dependencies.adsDelegatesProvider());
            }
        }

        /**
         * Feeds only the profile repository.
         */
        private static final class ProfileRemoteSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            ProfileRemoteSourceProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileRemoteSource get() {
                return (ProfileRemoteSource) Preconditions.checkNotNullFromComponent(this.dependencies.profileRemoteSource());
            }
        }

        /**
         * The main settings source feeds the profile, settings and content repositories and the
         * settings view model.
         */
        private static final class MainSettingsProvider implements Provider {
            private final ProfileDependencies dependencies;

            MainSettingsProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return (SettingsLocalSource) Preconditions.checkNotNullFromComponent(this.dependencies.settingsLocalSource());
            }
        }

        /**
         * The result handler is shared by all three repositories and by both network settings
         * interactors.
         */
        private static final class ResultHandlerProvider implements Provider {
            private final ProfileDependencies dependencies;

            ResultHandlerProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResultHandler get() {
                return (ResultHandler) Preconditions.checkNotNullFromComponent(this.dependencies.resultHandler());
            }
        }

        /**
         * Feeds all six content mappers. The main UI helper reads resourceManager() separately
         * through dependenciesParam.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final ProfileDependencies dependencies;

            ResourceManagerProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                return (ResourceManager) Preconditions.checkNotNullFromComponent(this.dependencies.resourceManager());
            }
        }

        /**
         * Shared by the info header and edit view models.
         */
        private static final class ProfileUpdateNotificatorProvider implements Provider {
            private final ProfileDependencies dependencies;

            ProfileUpdateNotificatorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileUpdateNotificator get() {
                return (ProfileUpdateNotificator) Preconditions.checkNotNullFromComponent(this.dependencies.profileUpdateNotificator());
            }
        }

        private static final class CommentCountNotificatorProvider implements Provider {
            private final ProfileDependencies dependencies;

            CommentCountNotificatorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return (CommentCountNotificator) Preconditions.checkNotNullFromComponent(this.dependencies.commentCountNotificator());
            }
        }

        /**
         * Votes reach the posts and discussion view models only.
         */
        private static final class VoteInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            VoteInteractorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor get() {
                return (com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.voteInteractor());
            }
        }

        /**
         * Consumed only by the posts view model.
         */
        private static final class AdsDomainProvider implements Provider {
            private final ProfileDependencies dependencies;

            AdsDomainProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AdsManager get() {
                return (AdsManager) Preconditions.checkNotNullFromComponent(this.dependencies.adsManager());
            }
        }

        /**
         * The comments screen's only data source for comments.
         */
        private static final class CommentsDomainProvider implements Provider {
            private final ProfileDependencies dependencies;

            CommentsDomainProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CommentsInteractor get() {
                return (CommentsInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.commentsInteractor());
            }
        }

        /**
         * The user domain is read by the comments and settings view models.
         */
        private static final class UserDomainProvider implements Provider {
            private final ProfileDependencies dependencies;

            UserDomainProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserInteractor get() {
                return (UserInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.userInteractor());
            }
        }

        /**
         * Consumed only by the settings interactor. Because that interactor is cached, this
         * adapter's get() is reached through it at most once per component, although the settings
         * interactor factory may call it at creation time.
         */
        private static final class ContentSubscriptionsProvider implements Provider {
            private final ProfileDependencies dependencies;

            ContentSubscriptionsProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SubscribeInteractor get() {
                return (SubscribeInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.subscribeInteractor());
            }
        }

        private static final class SettingsRemoteSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            SettingsRemoteSourceProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SettingsRemoteSource get() {
                return (SettingsRemoteSource) Preconditions.checkNotNullFromComponent(this.dependencies.settingsRemoteSource());
            }
        }

        /**
         * The network settings source feeds the settings repository and both network settings
         * interactors.
         */
        private static final class NetworkSettingsProvider implements Provider {
            private final ProfileDependencies dependencies;

            NetworkSettingsProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NetworkSettingsLocalSource get() {
                return (NetworkSettingsLocalSource) Preconditions.checkNotNullFromComponent(this.dependencies.networkSettings());
            }
        }

        /**
         * The language provider feeds the settings repository and the settings and language view
         * models.
         */
        private static final class LanguageDomainProvider implements Provider {
            private final ProfileDependencies dependencies;

            LanguageDomainProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public LanguageProvider get() {
                return (LanguageProvider) Preconditions.checkNotNullFromComponent(this.dependencies.languageProvider());
            }
        }

        /**
         * Used by the settings mapper. The rules and settings fragments call appTypeHolder() on
         * the dependencies directly instead of using this adapter.
         */
        private static final class AppTypeHolderProvider implements Provider {
            private final ProfileDependencies dependencies;

            AppTypeHolderProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppTypeHolder get() {
                return (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.dependencies.appTypeHolder());
            }
        }

        /**
         * This adapter and the next reach only the settings view model.
         */
        private static final class SubscriptionEntityProvider implements Provider {
            private final ProfileDependencies dependencies;

            SubscriptionEntityProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SubscriptionStateInteractor get() {
                return (SubscriptionStateInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.subscriptionStateInteractor());
            }
        }

        private static final class SubscriptionDomainProvider implements Provider {
            private final ProfileDependencies dependencies;

            SubscriptionDomainProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SubscriptionsInteractor get() {
                return (SubscriptionsInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.subscriptionsInteractor());
            }
        }

        /**
         * Feeds only the content repository, which in turn backs the cached notifications and
         * discussion interactors.
         */
        private static final class ContentRemoteSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            ContentRemoteSourceProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContentRemoteSource get() {
                return (ContentRemoteSource) Preconditions.checkNotNullFromComponent(this.dependencies.contentRemoteSource());
            }
        }

        /**
         * This adapter and the next two supply the discussion view model's send, delete and edit
         * comment actions.
         */
        private static final class SendCommentInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            SendCommentInteractorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SendCommentInteractor get() {
                return (SendCommentInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.sendCommentInteractor());
            }
        }

        private static final class DeleteCommentInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            DeleteCommentInteractorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DeleteCommentInteractor get() {
                return (DeleteCommentInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.deleteCommentInteractor());
            }
        }

        private static final class EditCommentInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            EditCommentInteractorProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EditCommentInteractor get() {
                return (EditCommentInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.editCommentInteractor());
            }
        }

        /**
         * Consumed only by the edit view model.
         */
        private static final class CountriesProvider implements Provider {
            private final ProfileDependencies dependencies;

            CountriesProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CountriesInteractor get() {
                return (CountriesInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.countriesInteractor());
            }
        }

        /**
         * The Android Context reaches only the hidden settings interactor.
         */
        private static final class ContextProvider implements Provider {
            private final ProfileDependencies dependencies;

            ContextProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                return (Context) Preconditions.checkNotNullFromComponent(this.dependencies.context());
            }
        }

        /**
         * The string feeds the primary config read and update interactors. A null string throws on
         * get(), like every other adapter here.
         */
        private static final class ConfigStringProvider implements Provider {
            private final ProfileDependencies dependencies;

            ConfigStringProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                return (String) Preconditions.checkNotNullFromComponent(this.dependencies.configString());
            }
        }

        /**
         * Same pattern, but it calls secondaryConfigString() and feeds only the secondary config
         * interactor.
         */
        private static final class ConfigStringSecondaryProvider implements Provider {
            private final ProfileDependencies dependencies;

            ConfigStringSecondaryProvider(ProfileDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                return (String) Preconditions.checkNotNullFromComponent(this.dependencies.secondaryConfigString());
            }
        }
    }
}
