package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies;
import com.valvorix.features.content.feature_content_news.di.FeatureContentNewsDependencies;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_comments.di.FeatureCommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContentNewsDependenciesFactory implements Factory<FeatureContentNewsDependencies> {
    private final DependenciesModule module;
    private final Provider<FeatureContentCoreDependencies> contentCoreDependencies;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CommentsDependencies> commentsDependencies;
    private final Provider<FeatureCommentsDependencies> featureCommentsDependencies;
    private final Provider<VoteCoreApi> postsRepository;
    private final Provider<ComplaintsCoreApi> feedRepository;
    private final Provider<AppNavigator> navigator;
    private final Provider<AdsBlApi> ads;
    private final Provider<UserBlApi> accountRepository;

    public ProvideContentNewsDependenciesFactory(DependenciesModule module, Provider<FeatureContentCoreDependencies> contentCoreDependencies, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<CommentsDependencies> commentsDependencies, Provider<FeatureCommentsDependencies> featureCommentsDependencies, Provider<VoteCoreApi> postsRepository, Provider<ComplaintsCoreApi> feedRepository, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads, Provider<UserBlApi> accountRepository) {
        this.module = module;
        this.contentCoreDependencies = contentCoreDependencies;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.commentsDependencies = commentsDependencies;
        this.featureCommentsDependencies = featureCommentsDependencies;
        this.postsRepository = postsRepository;
        this.feedRepository = feedRepository;
        this.navigator = navigator;
        this.ads = ads;
        this.accountRepository = accountRepository;
    }

    public static ProvideContentNewsDependenciesFactory create(DependenciesModule module, Provider<FeatureContentCoreDependencies> contentCoreDependencies, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AnalyticsApi> remoteConfig, Provider<CommentsDependencies> commentsDependencies, Provider<FeatureCommentsDependencies> featureCommentsDependencies, Provider<VoteCoreApi> postsRepository, Provider<ComplaintsCoreApi> feedRepository, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads, Provider<UserBlApi> accountRepository) {
        return new ProvideContentNewsDependenciesFactory(module, contentCoreDependencies, preferences, apiClient, httpClient, analytics, remoteConfig, commentsDependencies, featureCommentsDependencies, postsRepository, feedRepository, navigator, ads, accountRepository);
    }

    public static FeatureContentNewsDependencies provideContentNewsDependencies(DependenciesModule instance, FeatureContentCoreDependencies contentCoreDependencies, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient, CoreAdsApi analytics, AnalyticsApi remoteConfig, CommentsDependencies commentsDependencies, FeatureCommentsDependencies featureCommentsDependencies, VoteCoreApi postsRepository, ComplaintsCoreApi feedRepository, AppNavigator navigator, AdsBlApi ads, UserBlApi accountRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentNewsDependencies(contentCoreDependencies, preferences, apiClient, httpClient, analytics, remoteConfig, commentsDependencies, featureCommentsDependencies, postsRepository, feedRepository, navigator, ads, accountRepository));
    }

    @Override
    public FeatureContentNewsDependencies get() {
        return provideContentNewsDependencies(this.module, (FeatureContentCoreDependencies) this.contentCoreDependencies.get(), (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (CoreAdsApi) this.analytics.get(), (AnalyticsApi) this.remoteConfig.get(), (CommentsDependencies) this.commentsDependencies.get(), (FeatureCommentsDependencies) this.featureCommentsDependencies.get(), (VoteCoreApi) this.postsRepository.get(), (ComplaintsCoreApi) this.feedRepository.get(), (AppNavigator) this.navigator.get(), (AdsBlApi) this.ads.get(), (UserBlApi) this.accountRepository.get());
    }
}
