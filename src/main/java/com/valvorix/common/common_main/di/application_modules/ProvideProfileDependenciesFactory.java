/*
 * Assembles ProfileDependencies by passing an Android Context and twenty other upstream objects to
 * DependenciesModule.provideProfileDependencies. The inputs include repositories, auth and sign-in
 * objects, navigation, ads, analytics, comments, complaints and vote APIs. Each input is held as a
 * Provider and resolved only inside get(), once per call and in field order. The static
 * provideProfileDependencies makes the single module call and rejects a null result, so the
 * argument lists of get(), the static method and the module method must stay in the same order.
 */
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

/**
 * Dagger's Factory extends Provider, so an instance can be passed wherever a Provider of
 * ProfileDependencies is needed.
 */
public final class ProvideProfileDependenciesFactory implements Factory<ProfileDependencies> {
    private final DependenciesModule module;
    /**
     * An Android Context; it is passed on as is, so this factory never decides which Context the
     * profile code receives.
     */
    private final Provider<Context> context;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<VoteCoreApi> voteCoreApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    /**
     * Supplies a CommentsDependencies object, which is itself a dependencies bundle rather than a
     * repository.
     */
    private final Provider<CommentsDependencies> commentsDependencies;
    private final Provider<ProfileRepository> profileRepository;
    private final Provider<CoreAuthDependencies> coreAuthDependencies;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    /**
     * Supplies a GoogleAuthManager; the field keeps the name authService, and the module receives
     * the value under that name.
     */
    private final Provider<GoogleAuthManager> authService;
    /**
     * Supplies a SignInClient, passed to the module in the signOut position.
     */
    private final Provider<SignInClient> signOut;
    private final Provider<AppNavigator> navigator;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;
    private final Provider<EventsRepository> eventsRepository;
    /**
     * Supplies the LanguageProvider, passed to the module as language.
     */
    private final Provider<LanguageProvider> language;
    private final Provider<FavoritesRepository> favoritesRepository;
    private final Provider<TournamentsRepository> tournamentsRepository;
    private final Provider<UserBlApi> userBlApi;
    /**
     * Supplies a SubscriptionsRepository, passed to the module in the userRepository position.
     */
    private final Provider<SubscriptionsRepository> userRepository;
    /**
     * Supplies a Cicerone NavigatorHolder, passed to the module in the router position, last in
     * the argument list.
     */
    private final Provider<NavigatorHolder> router;

    /**
     * Only stores the twenty-two arguments; nothing is resolved or null-checked, so a missing
     * Provider fails only when get() reaches it.
     */
    public ProvideProfileDependenciesFactory(DependenciesModule module, Provider<Context> context, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<VoteCoreApi> voteCoreApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CommentsDependencies> commentsDependencies, Provider<ProfileRepository> profileRepository, Provider<CoreAuthDependencies> coreAuthDependencies, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<GoogleAuthManager> authService, Provider<SignInClient> signOut, Provider<AppNavigator> navigator, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<EventsRepository> eventsRepository, Provider<LanguageProvider> language, Provider<FavoritesRepository> favoritesRepository, Provider<TournamentsRepository> tournamentsRepository, Provider<UserBlApi> userBlApi, Provider<SubscriptionsRepository> userRepository, Provider<NavigatorHolder> router) {
        this.module = module;
        this.context = context;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.voteCoreApi = voteCoreApi;
        this.commonUtilsApi = commonUtilsApi;
        this.commentsDependencies = commentsDependencies;
        this.profileRepository = profileRepository;
        this.coreAuthDependencies = coreAuthDependencies;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
        this.authService = authService;
        this.signOut = signOut;
        this.navigator = navigator;
        this.complaintsCoreApi = complaintsCoreApi;
        this.eventsRepository = eventsRepository;
        this.language = language;
        this.favoritesRepository = favoritesRepository;
        this.tournamentsRepository = tournamentsRepository;
        this.userBlApi = userBlApi;
        this.userRepository = userRepository;
        this.router = router;
    }

    /**
     * Static equivalent of the constructor; it takes the same twenty-two arguments in the same
     * order.
     */
    public static ProvideProfileDependenciesFactory create(DependenciesModule module, Provider<Context> context, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<VoteCoreApi> voteCoreApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CommentsDependencies> commentsDependencies, Provider<ProfileRepository> profileRepository, Provider<CoreAuthDependencies> coreAuthDependencies, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<GoogleAuthManager> authService, Provider<SignInClient> signOut, Provider<AppNavigator> navigator, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<EventsRepository> eventsRepository, Provider<LanguageProvider> language, Provider<FavoritesRepository> favoritesRepository, Provider<TournamentsRepository> tournamentsRepository, Provider<UserBlApi> userBlApi, Provider<SubscriptionsRepository> userRepository, Provider<NavigatorHolder> router) {
        return new ProvideProfileDependenciesFactory(module, context, coreNetworkApi, coreSettingsApi, voteCoreApi, commonUtilsApi, commentsDependencies, profileRepository, coreAuthDependencies, coreAdsApi, analyticsApi, authService, signOut, navigator, complaintsCoreApi, eventsRepository, language, favoritesRepository, tournamentsRepository, userBlApi, userRepository, router);
    }

    /**
     * Most of the twenty-one inputs have distinct types, so the compiler rejects most reorderings.
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static ProfileDependencies provideProfileDependencies(DependenciesModule instance, Context context, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, VoteCoreApi voteCoreApi, CommonUtilsApi commonUtilsApi, CommentsDependencies commentsDependencies, ProfileRepository profileRepository, CoreAuthDependencies coreAuthDependencies, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi, GoogleAuthManager authService, SignInClient signOut, AppNavigator navigator, ComplaintsCoreApi complaintsCoreApi, EventsRepository eventsRepository, LanguageProvider language, FavoritesRepository favoritesRepository, TournamentsRepository tournamentsRepository, UserBlApi userBlApi, SubscriptionsRepository userRepository, NavigatorHolder router) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileDependencies(context, coreNetworkApi, coreSettingsApi, voteCoreApi, commonUtilsApi, commentsDependencies, profileRepository, coreAuthDependencies, coreAdsApi, analyticsApi, authService, signOut, navigator, complaintsCoreApi, eventsRepository, language, favoritesRepository, tournamentsRepository, userBlApi, userRepository, router));
    }

    @Override
    public ProfileDependencies get() {
        // Resolves all twenty-one Providers left to right on every call, from context to router,
        // and then calls the module, so nothing is reused between calls unless the Providers reuse
        // it. An exception from any Provider skips every later Provider and the module call.
        return provideProfileDependencies(this.module, this.context.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.voteCoreApi.get(), this.commonUtilsApi.get(), this.commentsDependencies.get(), this.profileRepository.get(), this.coreAuthDependencies.get(), this.coreAdsApi.get(), this.analyticsApi.get(), this.authService.get(), this.signOut.get(), this.navigator.get(), this.complaintsCoreApi.get(), this.eventsRepository.get(), this.language.get(), this.favoritesRepository.get(), this.tournamentsRepository.get(), this.userBlApi.get(), this.userRepository.get(), this.router.get());
    }
}
