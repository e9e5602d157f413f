package com.valvorix.by.di;

import com.valvorix.by.AppInitializer;
import com.valvorix.by.AppLauncher;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializerFactory implements Factory<AppInitializer> {
    private final AppModule module;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CoreAdsApi> analytics;
    private final Provider<LanguageProvider> language;
    private final Provider<RemoteSettingsApi> session;
    private final Provider<AppLauncher> appLauncher;

    public AppInitializerFactory(AppModule module, Provider<CoreSettingsApi> httpClient, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreAdsApi> analytics, Provider<LanguageProvider> language, Provider<RemoteSettingsApi> session, Provider<AppLauncher> appLauncher) {
        this.module = module;
        this.httpClient = httpClient;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.analytics = analytics;
        this.language = language;
        this.session = session;
        this.appLauncher = appLauncher;
    }

    public static AppInitializerFactory create(AppModule module, Provider<CoreSettingsApi> httpClient, Provider<CommonUtilsApi> preferences, Provider<CoreNetworkApi> apiClient, Provider<CoreAdsApi> analytics, Provider<LanguageProvider> language, Provider<RemoteSettingsApi> session, Provider<AppLauncher> appLauncher) {
        return new AppInitializerFactory(module, httpClient, preferences, apiClient, analytics, language, session, appLauncher);
    }

    public static AppInitializer provideAppInitializer(AppModule instance, CoreSettingsApi httpClient, CommonUtilsApi preferences, CoreNetworkApi apiClient, CoreAdsApi analytics, LanguageProvider language, RemoteSettingsApi session, AppLauncher appLauncher) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppInitializer(httpClient, preferences, apiClient, analytics, language, session, appLauncher));
    }

    @Override
    public AppInitializer get() {
        return provideAppInitializer(this.module, (CoreSettingsApi) this.httpClient.get(), (CommonUtilsApi) this.preferences.get(), (CoreNetworkApi) this.apiClient.get(), (CoreAdsApi) this.analytics.get(), (LanguageProvider) this.language.get(), (RemoteSettingsApi) this.session.get(), (AppLauncher) this.appLauncher.get());
    }
}
