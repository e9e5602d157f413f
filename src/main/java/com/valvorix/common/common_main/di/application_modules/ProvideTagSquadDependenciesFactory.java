/*
 * Builds FeatureTagSquadDependencies for Dagger from TagsModule.provideTagSquadDependencies,
 * feeding it seven values resolved from providers. These are utilities, analytics, network,
 * settings, AdsBlApi, the app navigator and the teams repository. get() resolves the providers and
 * delegates to the static method, which applies Dagger's not-null check to the module's result.
 * The factory holds no instance of its own, so every get() repeats the resolution and the module
 * call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagSquadDependenciesFactory implements Factory<FeatureTagSquadDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    /**
     * AdsBlApi provider, passed to the module under the name ads, ahead of the navigator.
     */
    private final Provider<AdsBlApi> ads;
    private final Provider<AppNavigator> navigator;
    private final Provider<TeamsRepository> teamsRepository;

    /**
     * References are stored unchecked; problems with a provider appear only when get() runs.
     */
    public ProvideTagSquadDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AdsBlApi> ads, Provider<AppNavigator> navigator, Provider<TeamsRepository> teamsRepository) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.analyticsApi = analyticsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.ads = ads;
        this.navigator = navigator;
        this.teamsRepository = teamsRepository;
    }

    public static ProvideTagSquadDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AdsBlApi> ads, Provider<AppNavigator> navigator, Provider<TeamsRepository> teamsRepository) {
        return new ProvideTagSquadDependenciesFactory(module, commonUtilsApi, analyticsApi, coreNetworkApi, coreSettingsApi, ads, navigator, teamsRepository);
    }

    public static FeatureTagSquadDependencies provideTagSquadDependencies(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, AdsBlApi ads, AppNavigator navigator, TeamsRepository teamsRepository) {
        // A null from the module makes the check throw NullPointerException. The argument order
        // must match the module method's parameter list.
        return Preconditions.checkNotNullFromProvides(instance.provideTagSquadDependencies(commonUtilsApi, analyticsApi, coreNetworkApi, coreSettingsApi, ads, navigator, teamsRepository));
    }

    @Override
    public FeatureTagSquadDependencies get() {
        // Resolution runs left to right, with the teams repository resolved last. A provider that
        // throws stops the later ones and the module call.
        return provideTagSquadDependencies(this.module, this.commonUtilsApi.get(), this.analyticsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.ads.get(), this.navigator.get(), this.teamsRepository.get());
    }
}
