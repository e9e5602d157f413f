package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.profile.domain.ProfileRepository;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.feature.feature_profile.di.ProfileDependencies;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.stubs.signin.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileDependenciesFactory implements Factory<ProfileDependencies> {
    private final DependenciesModule module;
    private final Provider<Context> context;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<VoteCoreApi> postsRepository;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CommentsDependencies> commentsDependencies;
    private final Provider<ProfileRepository> profileRepository;
    private final Provider<CoreAuthDependencies> coreAuthDependencies;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<GoogleAuthManager> authService;
    private final Provider<SignInClient> signOut;
    private final Provider<AppNavigator> navigator;
    private final Provider<ComplaintsCoreApi> feedRepository;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<LanguageProvider> language;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<TournamentsRepository> tournamentsRepository;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<SubscriptionsRepository> userRepository;
    private final Provider<NavigatorHolder> router;

    public ProvideProfileDependenciesFactory(DependenciesModule module, Provider<Context> context, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<VoteCoreApi> postsRepository, Provider<CommonUtilsApi> preferences, Provider<CommentsDependencies> commentsDependencies, Provider<ProfileRepository> profileRepository, Provider<CoreAuthDependencies> coreAuthDependencies, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<GoogleAuthManager> authService, Provider<SignInClient> signOut, Provider<AppNavigator> navigator, Provider<ComplaintsCoreApi> feedRepository, Provider<EventsRepository> eventsRepository, Provider<LanguageProvider> language, Provider<FavoritesRepository> favoritesRepository, Provider<TournamentsRepository> tournamentsRepository, Provider<UserBlApi> accountRepository, Provider<SubscriptionsRepository> userRepository, Provider<NavigatorHolder> router) {
        this.module = module;
        this.context = context;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.postsRepository = postsRepository;
        this.preferences = preferences;
        this.commentsDependencies = commentsDependencies;
        this.profileRepository = profileRepository;
        this.coreAuthDependencies = coreAuthDependencies;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.authService = authService;
        this.signOut = signOut;
        this.navigator = navigator;
        this.feedRepository = feedRepository;
        this.eventsRepository = eventsRepository;
        this.language = language;
        this.favoritesRepository = favoritesRepository;
        this.tournamentsRepository = tournamentsRepository;
        this.accountRepository = accountRepository;
        this.userRepository = userRepository;
        this.router = router;
    }

    public static ProvideProfileDependenciesFactory create(DependenciesModule module, Provider<Context> context, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<VoteCoreApi> postsRepository, Provider<CommonUtilsApi> preferences, Provider<CommentsDependencies> commentsDependencies, Provider<ProfileRepository> profileRepository, Provider<CoreAuthDependencies> coreAuthDependencies, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<GoogleAuthManager> authService, Provider<SignInClient> signOut, Provider<AppNavigator> navigator, Provider<ComplaintsCoreApi> feedRepository, Provider<EventsRepository> eventsRepository, Provider<LanguageProvider> language, Provider<FavoritesRepository> favoritesRepository, Provider<TournamentsRepository> tournamentsRepository, Provider<UserBlApi> accountRepository, Provider<SubscriptionsRepository> userRepository, Provider<NavigatorHolder> router) {
        return new ProvideProfileDependenciesFactory(module, context, apiClient, httpClient, postsRepository, preferences, commentsDependencies, profileRepository, coreAuthDependencies, analytics, remoteConfig, authService, signOut, navigator, feedRepository, eventsRepository, language, favoritesRepository, tournamentsRepository, accountRepository, userRepository, router);
    }

    public static ProfileDependencies provideProfileDependencies(DependenciesModule instance, Context context, CoreNetworkApi apiClient, CoreSettingsApi httpClient, VoteCoreApi postsRepository, CommonUtilsApi preferences, CommentsDependencies commentsDependencies, ProfileRepository profileRepository, CoreAuthDependencies coreAuthDependencies, CoreAdsApi analytics, AnalyticsApi remoteConfig, GoogleAuthManager authService, SignInClient signOut, AppNavigator navigator, ComplaintsCoreApi feedRepository, EventsRepository eventsRepository, LanguageProvider language, FavoritesRepository favoritesRepository, TournamentsRepository tournamentsRepository, UserBlApi accountRepository, SubscriptionsRepository userRepository, NavigatorHolder router) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileDependencies(context, apiClient, httpClient, postsRepository, preferences, commentsDependencies, profileRepository, coreAuthDependencies, analytics, remoteConfig, authService, signOut, navigator, feedRepository, eventsRepository, language, favoritesRepository, tournamentsRepository, accountRepository, userRepository, router));
    }

    @Override
    public ProfileDependencies get() {
        return provideProfileDependencies(this.module, (Context) this.context.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (VoteCoreApi) this.postsRepository.get(), (CommonUtilsApi) this.preferences.get(), (CommentsDependencies) this.commentsDependencies.get(), (ProfileRepository) this.profileRepository.get(), (CoreAuthDependencies) this.coreAuthDependencies.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get(), (GoogleAuthManager) this.authService.get(), (SignInClient) this.signOut.get(), (AppNavigator) this.navigator.get(), (ComplaintsCoreApi) this.feedRepository.get(), (EventsRepository) this.eventsRepository.get(), (LanguageProvider) this.language.get(), (FavoritesRepository) this.favoritesRepository.get(), (TournamentsRepository) this.tournamentsRepository.get(), (UserBlApi) this.accountRepository.get(), (SubscriptionsRepository) this.userRepository.get(), (NavigatorHolder) this.router.get());
    }
}
