/*
 * Builds FeaturePostEditorDependencies by handing six upstream objects to
 * DependenciesModule.providePostEditorDependencies: common utilities, settings, the app navigator,
 * analytics, UserBlApi and network. The constructor stores one Provider per input, and get()
 * resolves them in field order before calling the static providePostEditorDependencies. That
 * static method makes the module call and throws if the result is null.
 */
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

/**
 * Dagger's Factory extends Provider, so this factory can be used directly as the Provider of
 * FeaturePostEditorDependencies.
 */
public final class ProvidePostEditorDependenciesFactory implements Factory<FeaturePostEditorDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<UserBlApi> userBlApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;

    /**
     * The Providers are stored unresolved; this constructor does not check any of them for null.
     */
    public ProvidePostEditorDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<UserBlApi> userBlApi, Provider<CoreNetworkApi> coreNetworkApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.navigator = navigator;
        this.analyticsApi = analyticsApi;
        this.userBlApi = userBlApi;
        this.coreNetworkApi = coreNetworkApi;
    }

    public static ProvidePostEditorDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<UserBlApi> userBlApi, Provider<CoreNetworkApi> coreNetworkApi) {
        return new ProvidePostEditorDependenciesFactory(module, commonUtilsApi, coreSettingsApi, navigator, analyticsApi, userBlApi, coreNetworkApi);
    }

    /**
     * The parameter order here (utils, settings, navigator, analytics, user, network) must match
     * the module method; checkNotNullFromProvides throws NullPointerException on a null result.
     */
    public static FeaturePostEditorDependencies providePostEditorDependencies(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi, AppNavigator navigator, AnalyticsApi analyticsApi, UserBlApi userBlApi, CoreNetworkApi coreNetworkApi) {
        return Preconditions.checkNotNullFromProvides(instance.providePostEditorDependencies(commonUtilsApi, coreSettingsApi, navigator, analyticsApi, userBlApi, coreNetworkApi));
    }

    @Override
    public FeaturePostEditorDependencies get() {
        // Every call resolves all six Providers again and calls the module again, so this class
        // never reuses an earlier result. If any Provider throws, the ones after it and the module
        // call are skipped.
        return providePostEditorDependencies(this.module, this.commonUtilsApi.get(), this.coreSettingsApi.get(), this.navigator.get(), this.analyticsApi.get(), this.userBlApi.get(), this.coreNetworkApi.get());
    }
}
