/*
 * Produces the CoreAuthDependencies bundle from eight collaborators by calling
 * DependenciesModule.provideCoreAuthDependencies; the collaborators include a GoogleAuthManager,
 * the app navigator and an Android Context. The factory stores one Provider per collaborator, and
 * get resolves them in the order the module method expects. The static helper then performs the
 * call and rejects null. The Provider fields are read only in get, so the auth bundle can be wired
 * before its inputs exist, and each get call makes a fresh module call.
 */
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
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<GoogleAuthManager> authService;
    private final Provider<UserBlApi> userBlApi;
    private final Provider<AppNavigator> navigator;
    /**
     * Context comes last here but first in the ads and settings factories. Each factory follows
     * its own module method's parameter order, not a shared convention.
     */
    private final Provider<Context> context;

    /**
     * Keeps references only. A null Provider is not caught here and fails with
     * NullPointerException on the first get.
     */
    public ProvideCoreAuthDependenciesFactory(DependenciesModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<GoogleAuthManager> authService, Provider<UserBlApi> userBlApi, Provider<AppNavigator> navigator, Provider<Context> context) {
        this.module = module;
        this.coreSettingsApi = coreSettingsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.commonUtilsApi = commonUtilsApi;
        this.analyticsApi = analyticsApi;
        this.authService = authService;
        this.userBlApi = userBlApi;
        this.navigator = navigator;
        this.context = context;
    }

    public static ProvideCoreAuthDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AnalyticsApi> analyticsApi, Provider<GoogleAuthManager> authService, Provider<UserBlApi> userBlApi, Provider<AppNavigator> navigator, Provider<Context> context) {
        return new ProvideCoreAuthDependenciesFactory(module, coreSettingsApi, coreNetworkApi, commonUtilsApi, analyticsApi, authService, userBlApi, navigator, context);
    }

    public static CoreAuthDependencies provideCoreAuthDependencies(DependenciesModule instance, CoreSettingsApi coreSettingsApi, CoreNetworkApi coreNetworkApi, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, GoogleAuthManager authService, UserBlApi userBlApi, AppNavigator navigator, Context context) {
        // The null check keeps a null bundle from reaching the auth feature. The exception is
        // raised by checkNotNullFromProvides, not by the module.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreAuthDependencies(coreSettingsApi, coreNetworkApi, commonUtilsApi, analyticsApi, authService, userBlApi, navigator, context));
    }

    @Override
    public CoreAuthDependencies get() {
        // Resolution runs from coreSettingsApi to context. If, for example, the navigator provider
        // throws, context is never resolved and no bundle is built.
        return provideCoreAuthDependencies(this.module, this.coreSettingsApi.get(), this.coreNetworkApi.get(), this.commonUtilsApi.get(), this.analyticsApi.get(), this.authService.get(), this.userBlApi.get(), this.navigator.get(), this.context.get());
    }
}
