/*
 * Assembles FeatureSubscriptionsDependencies for Dagger. get() reads five providers: a
 * SubscriptionsRepository held under the name userRepository, utilities, the app navigator,
 * analytics and the UserBlApi. It forwards them in that order to
 * DependenciesModule.provideSubscriptionsDependencies. Nothing is cached in the factory, so every
 * get() resolves the providers and calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.feature_subscriptions.di.FeatureSubscriptionsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSubscriptionsDependenciesFactory implements Factory<FeatureSubscriptionsDependencies> {
    private final DependenciesModule module;
    /**
     * Typed as SubscriptionsRepository; the module receives it as its first argument.
     */
    private final Provider<SubscriptionsRepository> userRepository;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<UserBlApi> userBlApi;

    /**
     * Stores the module and the providers without null checks and without resolving them;
     * resolution waits until get().
     */
    public ProvideSubscriptionsDependenciesFactory(DependenciesModule module, Provider<SubscriptionsRepository> userRepository, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<UserBlApi> userBlApi) {
        this.module = module;
        this.userRepository = userRepository;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.analyticsApi = analyticsApi;
        this.userBlApi = userBlApi;
    }

    public static ProvideSubscriptionsDependenciesFactory create(DependenciesModule module, Provider<SubscriptionsRepository> userRepository, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<AnalyticsApi> analyticsApi, Provider<UserBlApi> userBlApi) {
        return new ProvideSubscriptionsDependenciesFactory(module, userRepository, commonUtilsApi, navigator, analyticsApi, userBlApi);
    }

    public static FeatureSubscriptionsDependencies provideSubscriptionsDependencies(DependenciesModule instance, SubscriptionsRepository userRepository, CommonUtilsApi commonUtilsApi, AppNavigator navigator, AnalyticsApi analyticsApi, UserBlApi userBlApi) {
        // Arguments pass through in the same order that get() supplies them. A null return makes
        // Dagger's check throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsDependencies(userRepository, commonUtilsApi, navigator, analyticsApi, userBlApi));
    }

    @Override
    public FeatureSubscriptionsDependencies get() {
        // Providers are called left to right; an exception from one skips the rest and the module
        // call.
        return provideSubscriptionsDependencies(this.module, this.userRepository.get(), this.commonUtilsApi.get(), this.navigator.get(), this.analyticsApi.get(), this.userBlApi.get());
    }
}
