/*
 * Assembles FeatureTagStatisticsDependencies for Dagger by resolving eight providers and handing
 * the values to TagsModule.provideTagStatisticsDependencies through the static method. The
 * providers cover utilities, analytics, settings, network, the core ads API, the app navigator,
 * and the teams and players repositories. Unlike the career, squad and table factories, settings
 * comes before network here, and the constructor, create, the static method and get() all keep
 * that order. The factory caches nothing, so every get() fetches all eight values and calls the
 * module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_statistics.di.FeatureTagStatisticsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagStatisticsDependenciesFactory implements Factory<FeatureTagStatisticsDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    /**
     * The settings provider sits before the network provider. Because the two have different
     * types, swapping them at a call site fails to compile rather than mixing the values up.
     */
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<TeamsRepository> teamsRepository;
    private final Provider<PlayersRepository> playersRepository;

    /**
     * Only stores references; no provider is called and nothing is checked for null until get().
     */
    public ProvideTagStatisticsDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreAdsApi> coreAdsApi, Provider<AppNavigator> navigator, Provider<TeamsRepository> teamsRepository, Provider<PlayersRepository> playersRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.analyticsApi = analyticsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreAdsApi = coreAdsApi;
        this.navigator = navigator;
        this.teamsRepository = teamsRepository;
        this.playersRepository = playersRepository;
    }

    public static ProvideTagStatisticsDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreAdsApi> coreAdsApi, Provider<AppNavigator> navigator, Provider<TeamsRepository> teamsRepository, Provider<PlayersRepository> playersRepository) {
        return new ProvideTagStatisticsDependenciesFactory(module, commonUtilsApi, analyticsApi, coreSettingsApi, coreNetworkApi, coreAdsApi, navigator, teamsRepository, playersRepository);
    }

    public static FeatureTagStatisticsDependencies provideTagStatisticsDependencies(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, CoreSettingsApi coreSettingsApi, CoreNetworkApi coreNetworkApi, CoreAdsApi coreAdsApi, AppNavigator navigator, TeamsRepository teamsRepository, PlayersRepository playersRepository) {
        // The module's result passes through Dagger's not-null check, which throws
        // NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(instance.provideTagStatisticsDependencies(commonUtilsApi, analyticsApi, coreSettingsApi, coreNetworkApi, coreAdsApi, navigator, teamsRepository, playersRepository));
    }

    @Override
    public FeatureTagStatisticsDependencies get() {
        // Providers resolve left to right; if one throws, the later ones and the module call are
        // skipped.
        return provideTagStatisticsDependencies(this.module, this.commonUtilsApi.get(), this.analyticsApi.get(), this.coreSettingsApi.get(), this.coreNetworkApi.get(), this.coreAdsApi.get(), this.navigator.get(), this.teamsRepository.get(), this.playersRepository.get());
    }
}
