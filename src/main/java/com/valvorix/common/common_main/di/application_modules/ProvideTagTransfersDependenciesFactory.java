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
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<TransfersDependencies> transfers;
    private final Provider<PlayersRepository> playersRepository;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<ClubsRepository> clubsRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<AppNavigator> navigator;

    public ProvideTagTransfersDependenciesFactory(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreSettingsApi> httpClient, Provider<TransfersDependencies> transfers, Provider<PlayersRepository> playersRepository, Provider<CoreAdsApi> analytics, Provider<ClubsRepository> clubsRepository, Provider<AdsBlApi> ads, Provider<AppNavigator> navigator) {
        this.module = module;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.httpClient = httpClient;
        this.transfers = transfers;
        this.playersRepository = playersRepository;
        this.analytics = analytics;
        this.clubsRepository = clubsRepository;
        this.ads = ads;
        this.navigator = navigator;
    }

    public static ProvideTagTransfersDependenciesFactory create(TagsModule module, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<CoreSettingsApi> httpClient, Provider<TransfersDependencies> transfers, Provider<PlayersRepository> playersRepository, Provider<CoreAdsApi> analytics, Provider<ClubsRepository> clubsRepository, Provider<AdsBlApi> ads, Provider<AppNavigator> navigator) {
        return new ProvideTagTransfersDependenciesFactory(module, preferences, remoteConfig, httpClient, transfers, playersRepository, analytics, clubsRepository, ads, navigator);
    }

    public static FeatureTagTransfersDependencies provideTagTransfersDependencies(TagsModule instance, CommonUtilsApi preferences, AnalyticsApi remoteConfig, CoreSettingsApi httpClient, TransfersDependencies transfers, PlayersRepository playersRepository, CoreAdsApi analytics, ClubsRepository clubsRepository, AdsBlApi ads, AppNavigator navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagTransfersDependencies(preferences, remoteConfig, httpClient, transfers, playersRepository, analytics, clubsRepository, ads, navigator));
    }

    @Override
    public FeatureTagTransfersDependencies get() {
        return provideTagTransfersDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (AnalyticsApi) this.remoteConfig.get(), (CoreSettingsApi) this.httpClient.get(), (TransfersDependencies) this.transfers.get(), (PlayersRepository) this.playersRepository.get(), (CoreAdsApi) this.analytics.get(), (ClubsRepository) this.clubsRepository.get(), (AdsBlApi) this.ads.get(), (AppNavigator) this.navigator.get());
    }
}
