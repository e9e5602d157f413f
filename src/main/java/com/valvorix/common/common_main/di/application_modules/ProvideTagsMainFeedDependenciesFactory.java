package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_bl.scores.domain.ScoresRepository;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.feature_tags_main_feed.di.FeatureTagsMainFeedDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagsMainFeedDependenciesFactory implements Factory<FeatureTagsMainFeedDependencies> {
    private final TagsModule module;
    private final Provider<VoteCoreApi> postsRepository;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<ComplaintsCoreApi> feedRepository;
    private final Provider<AppNavigator> navigator;
    private final Provider<TransfersDependencies> transfers;
    private final Provider<PlayersRepository> playersRepository;
    private final Provider<ScoresRepository> scoresRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<TeamsRepository> teamsRepository;

    public ProvideTagsMainFeedDependenciesFactory(TagsModule module, Provider<VoteCoreApi> postsRepository, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoroutineDispatchers> dispatchers, Provider<AnalyticsApi> remoteConfig, Provider<CoreAdsApi> analytics, Provider<ComplaintsCoreApi> feedRepository, Provider<AppNavigator> navigator, Provider<TransfersDependencies> transfers, Provider<PlayersRepository> playersRepository, Provider<ScoresRepository> scoresRepository, Provider<AdsBlApi> ads, Provider<EventsRepository> eventsRepository, Provider<TeamsRepository> teamsRepository) {
        this.module = module;
        this.postsRepository = postsRepository;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.httpClient = httpClient;
        this.dispatchers = dispatchers;
        this.remoteConfig = remoteConfig;
        this.analytics = analytics;
        this.feedRepository = feedRepository;
        this.navigator = navigator;
        this.transfers = transfers;
        this.playersRepository = playersRepository;
        this.scoresRepository = scoresRepository;
        this.ads = ads;
        this.eventsRepository = eventsRepository;
        this.teamsRepository = teamsRepository;
    }

    public static ProvideTagsMainFeedDependenciesFactory create(TagsModule module, Provider<VoteCoreApi> postsRepository, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreSettingsApi> httpClient, Provider<CoroutineDispatchers> dispatchers, Provider<AnalyticsApi> remoteConfig, Provider<CoreAdsApi> analytics, Provider<ComplaintsCoreApi> feedRepository, Provider<AppNavigator> navigator, Provider<TransfersDependencies> transfers, Provider<PlayersRepository> playersRepository, Provider<ScoresRepository> scoresRepository, Provider<AdsBlApi> ads, Provider<EventsRepository> eventsRepository, Provider<TeamsRepository> teamsRepository) {
        return new ProvideTagsMainFeedDependenciesFactory(module, postsRepository, preferences, apiClient, httpClient, dispatchers, remoteConfig, analytics, feedRepository, navigator, transfers, playersRepository, scoresRepository, ads, eventsRepository, teamsRepository);
    }

    public static FeatureTagsMainFeedDependencies provideTagsMainFeedDependencies(TagsModule instance, VoteCoreApi postsRepository, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreSettingsApi httpClient, CoroutineDispatchers dispatchers, AnalyticsApi remoteConfig, CoreAdsApi analytics, ComplaintsCoreApi feedRepository, AppNavigator navigator, TransfersDependencies transfers, PlayersRepository playersRepository, ScoresRepository scoresRepository, AdsBlApi ads, EventsRepository eventsRepository, TeamsRepository teamsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagsMainFeedDependencies(postsRepository, preferences, apiClient, httpClient, dispatchers, remoteConfig, analytics, feedRepository, navigator, transfers, playersRepository, scoresRepository, ads, eventsRepository, teamsRepository));
    }

    @Override
    public FeatureTagsMainFeedDependencies get() {
        return provideTagsMainFeedDependencies(this.module, (VoteCoreApi) this.postsRepository.get(), (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreSettingsApi) this.httpClient.get(), (CoroutineDispatchers) this.dispatchers.get(), (AnalyticsApi) this.remoteConfig.get(), (CoreAdsApi) this.analytics.get(), (ComplaintsCoreApi) this.feedRepository.get(), (AppNavigator) this.navigator.get(), (TransfersDependencies) this.transfers.get(), (PlayersRepository) this.playersRepository.get(), (ScoresRepository) this.scoresRepository.get(), (AdsBlApi) this.ads.get(), (EventsRepository) this.eventsRepository.get(), (TeamsRepository) this.teamsRepository.get());
    }
}
