package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnalyticsFactory implements Factory<CoreAdsApi> {
    private final DependenciesModule module;
    private final Provider<Context> context;
    private final Provider<CoreSettingsApi> httpClient;
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<SubscriptionsRepository> userRepository;

    public ProvideAnalyticsFactory(DependenciesModule module, Provider<Context> context, Provider<CoreSettingsApi> httpClient, Provider<CoroutineDispatchers> dispatchers, Provider<CommonUtilsApi> preferences, Provider<SubscriptionsRepository> userRepository) {
        this.module = module;
        this.context = context;
        this.httpClient = httpClient;
        this.dispatchers = dispatchers;
        this.preferences = preferences;
        this.userRepository = userRepository;
    }

    public static ProvideAnalyticsFactory create(DependenciesModule module, Provider<Context> context, Provider<CoreSettingsApi> httpClient, Provider<CoroutineDispatchers> dispatchers, Provider<CommonUtilsApi> preferences, Provider<SubscriptionsRepository> userRepository) {
        return new ProvideAnalyticsFactory(module, context, httpClient, dispatchers, preferences, userRepository);
    }

    public static CoreAdsApi provideAnalytics(DependenciesModule instance, Context context, CoreSettingsApi httpClient, CoroutineDispatchers dispatchers, CommonUtilsApi preferences, SubscriptionsRepository userRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context, httpClient, dispatchers, preferences, userRepository));
    }

    @Override
    public CoreAdsApi get() {
        return provideAnalytics(this.module, (Context) this.context.get(), (CoreSettingsApi) this.httpClient.get(), (CoroutineDispatchers) this.dispatchers.get(), (CommonUtilsApi) this.preferences.get(), (SubscriptionsRepository) this.userRepository.get());
    }
}
