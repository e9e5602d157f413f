package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.banners.domain.BannersRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBannersRepositoryFactory implements Factory<BannersRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<AnalyticsApi> remoteConfig;

    public ProvideBannersRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<AnalyticsApi> remoteConfig) {
        this.module = module;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.remoteConfig = remoteConfig;
    }

    public static ProvideBannersRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<AnalyticsApi> remoteConfig) {
        return new ProvideBannersRepositoryFactory(module, preferences, httpClient, remoteConfig);
    }

    public static BannersRepository provideBannersRepository(DependenciesModule instance, CommonUtilsApi preferences, CoreSettingsApi httpClient, AnalyticsApi remoteConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideBannersRepository(preferences, httpClient, remoteConfig));
    }

    @Override
    public BannersRepository get() {
        return provideBannersRepository(this.module, (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get(), (AnalyticsApi) this.remoteConfig.get());
    }
}
