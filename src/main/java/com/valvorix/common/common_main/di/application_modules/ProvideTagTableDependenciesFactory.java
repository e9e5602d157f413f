/*
 * Builds FeatureTagTableDependencies for Dagger from TagsModule.provideTagTableDependencies, which
 * receives eight values. These are utilities, analytics, network, settings, the app navigator,
 * AdsBlApi, and the standings and teams repositories. get() resolves every provider and delegates
 * to the static method, where Dagger's not-null check guards the module's result. The factory
 * keeps only the module and the providers, so each get() repeats the resolution and the module
 * call; whether values are shared across calls is decided by the providers' scoping.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.standings.domain.StandingsRepository;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_table.di.FeatureTagTableDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagTableDependenciesFactory implements Factory<FeatureTagTableDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<AppNavigator> navigator;
    /**
     * In this factory the navigator comes before ads in every signature, the reverse of the squad
     * factory's order.
     */
    private final Provider<AdsBlApi> ads;
    private final Provider<StandingsRepository> standingsRepository;
    private final Provider<TeamsRepository> teamsRepository;

    /**
     * Stores references unchecked; a null or failing provider shows up only when get() calls it.
     */
    public ProvideTagTableDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads, Provider<StandingsRepository> standingsRepository, Provider<TeamsRepository> teamsRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.analyticsApi = analyticsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.navigator = navigator;
        this.ads = ads;
        this.standingsRepository = standingsRepository;
        this.teamsRepository = teamsRepository;
    }

    public static ProvideTagTableDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads, Provider<StandingsRepository> standingsRepository, Provider<TeamsRepository> teamsRepository) {
        return new ProvideTagTableDependenciesFactory(module, commonUtilsApi, analyticsApi, coreNetworkApi, coreSettingsApi, navigator, ads, standingsRepository, teamsRepository);
    }

    public static FeatureTagTableDependencies provideTagTableDependencies(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, AppNavigator navigator, AdsBlApi ads, StandingsRepository standingsRepository, TeamsRepository teamsRepository) {
        // Arguments must follow the module method's parameter order. A null return makes the check
        // throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideTagTableDependencies(commonUtilsApi, analyticsApi, coreNetworkApi, coreSettingsApi, navigator, ads, standingsRepository, teamsRepository));
    }

    @Override
    public FeatureTagTableDependencies get() {
        // Providers resolve left to right, so the standings and teams repositories are requested
        // last. If an earlier provider throws, they are not requested at all.
        return provideTagTableDependencies(this.module, this.commonUtilsApi.get(), this.analyticsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.navigator.get(), this.ads.get(), this.standingsRepository.get(), this.teamsRepository.get());
    }
}
