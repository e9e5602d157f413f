/*
 * Assembles FeatureTagTransfersDependencies for Dagger by resolving nine providers and passing the
 * values to TagsModule.provideTagTransfersDependencies. The providers cover utilities, analytics,
 * settings, the TransfersDependencies object, the players repository, the core ads API, the clubs
 * repository, AdsBlApi and the app navigator. get() delegates to the static method, which applies
 * Dagger's not-null check to the module's result; callers that already hold the instances can use
 * that method directly. The factory caches no value, so every get() resolves all nine providers
 * and calls the module once more.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.clubs.domain.ClubsRepository;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_transfers.di.FeatureTagTransfersDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTagTransfersDependenciesFactory implements Factory<FeatureTagTransfersDependencies> {
    private final TagsModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    /**
     * Provider for a TransfersDependencies value, passed to the module as its fourth argument.
     */
    private final Provider<TransfersDependencies> transfers;
    private final Provider<PlayersRepository> playersRepository;
    /**
     * coreAdsApi and ads are distinct types, CoreAdsApi and AdsBlApi, and both are forwarded.
     */
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<ClubsRepository> clubsRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<AppNavigator> navigator;

    /**
     * Stores all ten arguments as given; the providers are neither called nor null-checked until
     * get().
     */
    public ProvideTagTransfersDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<TransfersDependencies> transfers, Provider<PlayersRepository> playersRepository, Provider<CoreAdsApi> coreAdsApi, Provider<ClubsRepository> clubsRepository, Provider<AdsBlApi> ads, Provider<AppNavigator> navigator) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.analyticsApi = analyticsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.transfers = transfers;
        this.playersRepository = playersRepository;
        this.coreAdsApi = coreAdsApi;
        this.clubsRepository = clubsRepository;
        this.ads = ads;
        this.navigator = navigator;
    }

    public static ProvideTagTransfersDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<TransfersDependencies> transfers, Provider<PlayersRepository> playersRepository, Provider<CoreAdsApi> coreAdsApi, Provider<ClubsRepository> clubsRepository, Provider<AdsBlApi> ads, Provider<AppNavigator> navigator) {
        return new ProvideTagTransfersDependenciesFactory(module, commonUtilsApi, analyticsApi, coreSettingsApi, transfers, playersRepository, coreAdsApi, clubsRepository, ads, navigator);
    }

    public static FeatureTagTransfersDependencies provideTagTransfersDependencies(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, CoreSettingsApi coreSettingsApi, TransfersDependencies transfers, PlayersRepository playersRepository, CoreAdsApi coreAdsApi, ClubsRepository clubsRepository, AdsBlApi ads, AppNavigator navigator) {
        // A null from the module makes Dagger's check throw NullPointerException. The argument
        // order must match the module method's parameters.
        return Preconditions.checkNotNullFromProvides(instance.provideTagTransfersDependencies(commonUtilsApi, analyticsApi, coreSettingsApi, transfers, playersRepository, coreAdsApi, clubsRepository, ads, navigator));
    }

    @Override
    public FeatureTagTransfersDependencies get() {
        // Resolution runs left to right, ending with the navigator; an exception from any provider
        // skips the remaining providers and the module call.
        return provideTagTransfersDependencies(this.module, this.commonUtilsApi.get(), this.analyticsApi.get(), this.coreSettingsApi.get(), this.transfers.get(), this.playersRepository.get(), this.coreAdsApi.get(), this.clubsRepository.get(), this.ads.get(), this.navigator.get());
    }
}
