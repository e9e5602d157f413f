/*
 * Assembles FeatureTagsMainFeedDependencies from a TagsModule and fifteen providers, the widest of
 * these tag bindings. The providers cover core APIs, coroutine dispatchers, ads, complaints,
 * voting, transfers and four repositories. Each get() resolves every provider once, in field
 * order, and passes the values to the static provideTagsMainFeedDependencies, which calls the
 * module and null-checks the result. Because a Factory is itself a Provider,
 * ProvideVoteCoreApiFactory and ProvideTeamsRepositoryFactory can be passed directly as the
 * matching constructor arguments. No result is cached here.
 */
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
    /**
     * Stored directly rather than behind a Provider, so one TagsModule instance serves every
     * get().
     */
    private final TagsModule module;
    private final Provider<VoteCoreApi> voteCoreApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<TransfersDependencies> transfers;
    private final Provider<PlayersRepository> playersRepository;
    private final Provider<ScoresRepository> scoresRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<TeamsRepository> teamsRepository;

    /**
     * All sixteen arguments are stored as they are. The constructor neither resolves nor
     * null-checks any provider, so a broken binding only surfaces when get() runs.
     */
    public ProvideTagsMainFeedDependenciesFactory(TagsModule module, Provider<VoteCoreApi> voteCoreApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoroutineDispatchers> dispatchers, Provider<AnalyticsApi> analyticsApi, Provider<CoreAdsApi> coreAdsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<AppNavigator> navigator, Provider<TransfersDependencies> transfers, Provider<PlayersRepository> playersRepository, Provider<ScoresRepository> scoresRepository, Provider<AdsBlApi> ads, Provider<EventsRepository> eventsRepository, Provider<TeamsRepository> teamsRepository) {
        this.module = module;
        this.voteCoreApi = voteCoreApi;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.dispatchers = dispatchers;
        this.analyticsApi = analyticsApi;
        this.coreAdsApi = coreAdsApi;
        this.complaintsCoreApi = complaintsCoreApi;
        this.navigator = navigator;
        this.transfers = transfers;
        this.playersRepository = playersRepository;
        this.scoresRepository = scoresRepository;
        this.ads = ads;
        this.eventsRepository = eventsRepository;
        this.teamsRepository = teamsRepository;
    }

    /**
     * Takes the same argument order as the constructor. When a dependency is added, this method,
     * the static provide method below and get() must all change with it.
     */
    public static ProvideTagsMainFeedDependenciesFactory create(TagsModule module, Provider<VoteCoreApi> voteCoreApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoroutineDispatchers> dispatchers, Provider<AnalyticsApi> analyticsApi, Provider<CoreAdsApi> coreAdsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<AppNavigator> navigator, Provider<TransfersDependencies> transfers, Provider<PlayersRepository> playersRepository, Provider<ScoresRepository> scoresRepository, Provider<AdsBlApi> ads, Provider<EventsRepository> eventsRepository, Provider<TeamsRepository> teamsRepository) {
        return new ProvideTagsMainFeedDependenciesFactory(module, voteCoreApi, commonUtilsApi, coreNetworkApi, coreSettingsApi, dispatchers, analyticsApi, coreAdsApi, complaintsCoreApi, navigator, transfers, playersRepository, scoresRepository, ads, eventsRepository, teamsRepository);
    }

    /**
     * Can be called without providers by a caller that already holds resolved instances; get() is
     * just this method fed from the providers.
     */
    public static FeatureTagsMainFeedDependencies provideTagsMainFeedDependencies(TagsModule instance, VoteCoreApi voteCoreApi, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, CoroutineDispatchers dispatchers, AnalyticsApi analyticsApi, CoreAdsApi coreAdsApi, ComplaintsCoreApi complaintsCoreApi, AppNavigator navigator, TransfersDependencies transfers, PlayersRepository playersRepository, ScoresRepository scoresRepository, AdsBlApi ads, EventsRepository eventsRepository, TeamsRepository teamsRepository) {
        // The fifteen values go in the same order to TagsModule.provideTagsMainFeedDependencies. A
        // null return makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideTagsMainFeedDependencies(voteCoreApi, commonUtilsApi, coreNetworkApi, coreSettingsApi, dispatchers, analyticsApi, coreAdsApi, complaintsCoreApi, navigator, transfers, playersRepository, scoresRepository, ads, eventsRepository, teamsRepository));
    }

    @Override
    public FeatureTagsMainFeedDependencies get() {
        // Java evaluates these arguments left to right. For example, if complaintsCoreApi.get()
        // throws, the seven providers before it have already run, and navigator through
        // teamsRepository are never asked. Each provider is called exactly once per get().
        return provideTagsMainFeedDependencies(this.module, this.voteCoreApi.get(), this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.dispatchers.get(), this.analyticsApi.get(), this.coreAdsApi.get(), this.complaintsCoreApi.get(), this.navigator.get(), this.transfers.get(), this.playersRepository.get(), this.scoresRepository.get(), this.ads.get(), this.eventsRepository.get(), this.teamsRepository.get());
    }
}
