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
    private final Provider<SubscriptionsRepository> userRepository;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AppNavigator> navigator;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<UserBlApi> accountRepository;

    public ProvideSubscriptionsDependenciesFactory(DependenciesModule module, Provider<SubscriptionsRepository> userRepository, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<UserBlApi> accountRepository) {
        this.module = module;
        this.userRepository = userRepository;
        this.preferences = preferences;
        this.navigator = navigator;
        this.remoteConfig = remoteConfig;
        this.accountRepository = accountRepository;
    }

    public static ProvideSubscriptionsDependenciesFactory create(DependenciesModule module, Provider<SubscriptionsRepository> userRepository, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<AnalyticsApi> remoteConfig, Provider<UserBlApi> accountRepository) {
        return new ProvideSubscriptionsDependenciesFactory(module, userRepository, preferences, navigator, remoteConfig, accountRepository);
    }

    public static FeatureSubscriptionsDependencies provideSubscriptionsDependencies(DependenciesModule instance, SubscriptionsRepository userRepository, CommonUtilsApi preferences, AppNavigator navigator, AnalyticsApi remoteConfig, UserBlApi accountRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsDependencies(userRepository, preferences, navigator, remoteConfig, accountRepository));
    }

    @Override
    public FeatureSubscriptionsDependencies get() {
        return provideSubscriptionsDependencies(this.module, (SubscriptionsRepository) this.userRepository.get(), (CommonUtilsApi) this.preferences.get(), (AppNavigator) this.navigator.get(), (AnalyticsApi) this.remoteConfig.get(), (UserBlApi) this.accountRepository.get());
    }
}
