package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.feature_post_editor.di.FeaturePostEditorDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePostEditorDependenciesFactory implements Factory<FeaturePostEditorDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<CoreNetworkApi> apiClient;

    public ProvidePostEditorDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<UserBlApi> accountRepository, Provider<CoreNetworkApi> apiClient) {
        this.module = module;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.navigator = navigator;
        this.remoteConfig = remoteConfig;
        this.accountRepository = accountRepository;
        this.apiClient = apiClient;
    }

    public static ProvidePostEditorDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> preferences, Provider<CoreSettingsApi> httpClient, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<UserBlApi> accountRepository, Provider<CoreNetworkApi> apiClient) {
        return new ProvidePostEditorDependenciesFactory(module, preferences, httpClient, navigator, remoteConfig, accountRepository, apiClient);
    }

    public static FeaturePostEditorDependencies providePostEditorDependencies(DependenciesModule instance, CommonUtilsApi preferences, CoreSettingsApi httpClient, AppNavigator navigator, AnalyticsApi remoteConfig, UserBlApi accountRepository, CoreNetworkApi apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.providePostEditorDependencies(preferences, httpClient, navigator, remoteConfig, accountRepository, apiClient));
    }

    @Override
    public FeaturePostEditorDependencies get() {
        return providePostEditorDependencies(this.module, (CommonUtilsApi) this.preferences.get(), (CoreSettingsApi) this.httpClient.get(), (AppNavigator) this.navigator.get(), (AnalyticsApi) this.remoteConfig.get(), (UserBlApi) this.accountRepository.get(), (CoreNetworkApi) this.apiClient.get());
    }
}
