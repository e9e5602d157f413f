/*
 * Assembles FeatureTagMatchesDependencies for Dagger by collecting nine inputs and passing them to
 * TagsModule.provideTagMatchesDependencies. The inputs are utilities, the app navigator,
 * analytics, settings, the core ads API, AdsBlApi, and the events, matches and scores
 * repositories. The instance method get() resolves every provider and forwards to the static
 * provideTagMatchesDependencies, which wraps the module call in Dagger's not-null check. The
 * factory caches no value, so each get() fetches all nine dependencies and calls the module again;
 * reuse across calls depends on the providers' own scoping.
 */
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
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    /**
     * coreAdsApi and ads have different types, CoreAdsApi and AdsBlApi, and are passed as separate
     * arguments.
     */
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AdsBlApi> ads;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<MatchesRepository> matchesRepository;
    /**
     * The repository providers are only asked for values inside get(), so nothing is requested
     * from them when the factory is built.
     */
    private final Provider<ScoresRepository> scoresRepository;

    /**
     * Stores the ten arguments as given and checks none for null; a null provider shows up only
     * when get() calls it.
     */
    public ProvideTagMatchesDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AdsBlApi> ads, Provider<EventsRepository> eventsRepository, Provider<MatchesRepository> matchesRepository, Provider<ScoresRepository> scoresRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.analyticsApi = analyticsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreAdsApi = coreAdsApi;
        this.ads = ads;
        this.eventsRepository = eventsRepository;
        this.matchesRepository = matchesRepository;
        this.scoresRepository = scoresRepository;
    }

    public static ProvideTagMatchesDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AdsBlApi> ads, Provider<EventsRepository> eventsRepository, Provider<MatchesRepository> matchesRepository, Provider<ScoresRepository> scoresRepository) {
        return new ProvideTagMatchesDependenciesFactory(module, commonUtilsApi, navigator, analyticsApi, coreSettingsApi, coreAdsApi, ads, eventsRepository, matchesRepository, scoresRepository);
    }

    public static FeatureTagMatchesDependencies provideTagMatchesDependencies(TagsModule instance, CommonUtilsApi commonUtilsApi, AppNavigator navigator, AnalyticsApi analyticsApi, CoreSettingsApi coreSettingsApi, CoreAdsApi coreAdsApi, AdsBlApi ads, EventsRepository eventsRepository, MatchesRepository matchesRepository, ScoresRepository scoresRepository) {
        // The argument order must match the module method's parameters. A null return triggers a
        // NullPointerException from Dagger's check.
        return Preconditions.checkNotNullFromProvides(instance.provideTagMatchesDependencies(commonUtilsApi, navigator, analyticsApi, coreSettingsApi, coreAdsApi, ads, eventsRepository, matchesRepository, scoresRepository));
    }

    @Override
    public FeatureTagMatchesDependencies get() {
        // Providers are resolved left to right in parameter order, so if one throws, the later
        // providers and the module are not called.
        return provideTagMatchesDependencies(this.module, this.commonUtilsApi.get(), this.navigator.get(), this.analyticsApi.get(), this.coreSettingsApi.get(), this.coreAdsApi.get(), this.ads.get(), this.eventsRepository.get(), this.matchesRepository.get(), this.scoresRepository.get());
    }
}
