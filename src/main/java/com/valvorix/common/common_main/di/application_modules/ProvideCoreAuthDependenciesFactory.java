package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCoreAuthDependenciesFactory implements Factory<CoreAuthDependencies> {
    private final DependenciesModule module;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoreNetworkApi> apiClient;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<GoogleAuthManager> authService;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<AppNavigator> navigator;
    private final Provider<Context> context;

    public ProvideCoreAuthDependenciesFactory(DependenciesModule module, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<GoogleAuthManager> authService, Provider<UserBlApi> accountRepository, Provider<AppNavigator> navigator, Provider<Context> context) {
        this.module = module;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.authService = authService;
        this.accountRepository = accountRepository;
        this.navigator = navigator;
        this.context = context;
    }

    public static ProvideCoreAuthDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsApi> httpClient, Provider<CoreNetworkApi> apiClient, Provider<CommonUtilsApi> preferences, Provider<AnalyticsApi> remoteConfig, Provider<GoogleAuthManager> authService, Provider<UserBlApi> accountRepository, Provider<AppNavigator> navigator, Provider<Context> context) {
        return new ProvideCoreAuthDependenciesFactory(module, httpClient, apiClient, preferences, remoteConfig, authService, accountRepository, navigator, context);
    }

    public static CoreAuthDependencies provideCoreAuthDependencies(DependenciesModule instance, CoreSettingsApi httpClient, CoreNetworkApi apiClient, CommonUtilsApi preferences, AnalyticsApi remoteConfig, GoogleAuthManager authService, UserBlApi accountRepository, AppNavigator navigator, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoreAuthDependencies(httpClient, apiClient, preferences, remoteConfig, authService, accountRepository, navigator, context));
    }

    @Override
    public CoreAuthDependencies get() {
        return provideCoreAuthDependencies(this.module, (CoreSettingsApi) this.httpClient.get(), (CoreNetworkApi) this.apiClient.get(), (CommonUtilsApi) this.preferences.get(), (AnalyticsApi) this.remoteConfig.get(), (GoogleAuthManager) this.authService.get(), (UserBlApi) this.accountRepository.get(), (AppNavigator) this.navigator.get(), (Context) this.context.get());
    }
}
