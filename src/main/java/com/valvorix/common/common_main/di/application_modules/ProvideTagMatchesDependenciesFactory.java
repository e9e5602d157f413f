package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_bl.matches.domain.MatchesRepository;
import com.valvorix.common.common_bl.scores.domain.ScoresRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_matches.di.FeatureTagMatchesDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagMatchesDependenciesFactory implements Factory<FeatureTagMatchesDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<AdsBlApi> ads;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<MatchesRepository> matchesRepository;
    private final Provider<ScoresRepository> scoresRepository;

    public ProvideTagMatchesDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AdsBlApi> ads, Provider<EventsRepository> eventsRepository, Provider<MatchesRepository> matchesRepository, Provider<ScoresRepository> scoresRepository) {
        this.module = module;
        this.preferences = preferences;
        this.navigator = navigator;
        this.remoteConfig = remoteConfig;
        this.httpClient = httpClient;
        this.analytics = analytics;
        this.ads = ads;
        this.eventsRepository = eventsRepository;
        this.matchesRepository = matchesRepository;
        this.scoresRepository = scoresRepository;
    }

    public static ProvideTagMatchesDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<CoreSettingsApi> httpClient, Provider<CoreAdsApi> analytics, Provider<AdsBlApi> ads, Provider<EventsRepository> eventsRepository, Provider<MatchesRepository> matchesRepository, Provider<ScoresRepository> scoresRepository) {
        return new ProvideTagMatchesDependenciesFactory(module, preferences, navigator, remoteConfig, httpClient, analytics, ads, eventsRepository, matchesRepository, scoresRepository);
    }

    public static FeatureTagMatchesDependencies provideTagMatchesDependencies(TagsModule instance, CommonUtilsApi preferences, AppNavigator navigator, AnalyticsApi remoteConfig, CoreSettingsApi httpClient, CoreAdsApi analytics, AdsBlApi ads, EventsRepository eventsRepository, MatchesRepository matchesRepository, ScoresRepository scoresRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagMatchesDependencies(preferences, navigator, remoteConfig, httpClient, analytics, ads, eventsRepository, matchesRepository, scoresRepository));
    }

    @Override
    public FeatureTagMatchesDependencies get() {
        return provideTagMatchesDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AppNavigator) this.navigator.get(), (AnalyticsApi) this.remoteConfig.get(), (CoreSettingsApi) this.httpClient.get(), (CoreAdsApi) this.analytics.get(), (AdsBlApi) this.ads.get(), (EventsRepository) this.eventsRepository.get(), (MatchesRepository) this.matchesRepository.get(), (ScoresRepository) this.scoresRepository.get());
    }
}
