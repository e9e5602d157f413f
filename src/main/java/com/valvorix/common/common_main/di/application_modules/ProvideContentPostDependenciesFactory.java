package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies;
import com.valvorix.features.content.feature_content_post.di.FeatureContentPostDependencies;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_comments.di.FeatureCommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContentPostDependenciesFactory implements Factory<FeatureContentPostDependencies> {
    private final DependenciesModule module;
    private final Provider<VoteCoreApi> postsRepository;
    private final Provider<FeatureContentCoreDependencies> contentCoreDependencies;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<ComplaintsCoreApi> feedRepository;
    private final Provider<CommentsDependencies> commentsDependencies;
    private final Provider<FeatureCommentsDependencies> featureCommentsDependencies;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<AppNavigator> navigator;
    private final Provider<ReactionsRepository> reactionsRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<UserBlApi> accountRepository;

    public ProvideContentPostDependenciesFactory(DependenciesModule module, Provider<VoteCoreApi> postsRepository, Provider<FeatureContentCoreDependencies> contentCoreDependencies, Provider<EventsRepository> eventsRepository, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<ComplaintsCoreApi> feedRepository, Provider<CommentsDependencies> commentsDependencies, Provider<FeatureCommentsDependencies> featureCommentsDependencies, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<AppNavigator> navigator, Provider<ReactionsRepository> reactionsRepository, Provider<AdsBlApi> ads, Provider<UserBlApi> accountRepository) {
        this.module = module;
        this.postsRepository = postsRepository;
        this.contentCoreDependencies = contentCoreDependencies;
        this.eventsRepository = eventsRepository;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.feedRepository = feedRepository;
        this.commentsDependencies = commentsDependencies;
        this.featureCommentsDependencies = featureCommentsDependencies;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.navigator = navigator;
        this.reactionsRepository = reactionsRepository;
        this.ads = ads;
        this.accountRepository = accountRepository;
    }

    public static ProvideContentPostDependenciesFactory create(DependenciesModule module, Provider<VoteCoreApi> postsRepository, Provider<FeatureContentCoreDependencies> contentCoreDependencies, Provider<EventsRepository> eventsRepository, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<ComplaintsCoreApi> feedRepository, Provider<CommentsDependencies> commentsDependencies, Provider<FeatureCommentsDependencies> featureCommentsDependencies, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<AppNavigator> navigator, Provider<ReactionsRepository> reactionsRepository, Provider<AdsBlApi> ads, Provider<UserBlApi> accountRepository) {
        return new ProvideContentPostDependenciesFactory(module, postsRepository, contentCoreDependencies, eventsRepository, preferences, apiClient, httpClient, feedRepository, commentsDependencies, featureCommentsDependencies, analytics, remoteConfig, navigator, reactionsRepository, ads, accountRepository);
    }

    public static FeatureContentPostDependencies provideContentPostDependencies(DependenciesModule instance, VoteCoreApi postsRepository, FeatureContentCoreDependencies contentCoreDependencies, EventsRepository eventsRepository, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient, ComplaintsCoreApi feedRepository, CommentsDependencies commentsDependencies, FeatureCommentsDependencies featureCommentsDependencies, CoreAdsApi analytics, AnalyticsApi remoteConfig, AppNavigator navigator, ReactionsRepository reactionsRepository, AdsBlApi ads, UserBlApi accountRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentPostDependencies(postsRepository, contentCoreDependencies, eventsRepository, preferences, apiClient, httpClient, feedRepository, commentsDependencies, featureCommentsDependencies, analytics, remoteConfig, navigator, reactionsRepository, ads, accountRepository));
    }

    @Override
    public FeatureContentPostDependencies get() {
        return provideContentPostDependencies(this.module, (VoteCoreApi) this.postsRepository.get(), (FeatureContentCoreDependencies) this.contentCoreDependencies.get(), (EventsRepository) this.eventsRepository.get(), (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (ComplaintsCoreApi) this.feedRepository.get(), (CommentsDependencies) this.commentsDependencies.get(), (FeatureCommentsDependencies) this.featureCommentsDependencies.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get(), (AppNavigator) this.navigator.get(), (ReactionsRepository) this.reactionsRepository.get(), (AdsBlApi) this.ads.get(), (UserBlApi) this.accountRepository.get());
    }
}
