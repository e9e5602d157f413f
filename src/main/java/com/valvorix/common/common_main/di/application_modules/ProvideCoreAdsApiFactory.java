/*
 * Builds the CoreAdsApi by passing an Android Context, settings, coroutine dispatchers, common
 * utilities and a SubscriptionsRepository to DependenciesModule.provideCoreAdsApi. get resolves
 * the five providers in order. The static helper then makes the module call and turns a null
 * result into a NullPointerException. This class caches no result, so every get call reaches the
 * module.
 */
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

public final class ProvideCoreAdsApiFactory implements Factory<CoreAdsApi> {
    private final DependenciesModule module;
    private final Provider<Context> context;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<SubscriptionsRepository> userRepository;

    /**
     * Only stores references; none of the providers, including the Context one, is read until get
     * runs.
     */
    public ProvideCoreAdsApiFactory(DependenciesModule module, Provider<Context> context, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoroutineDispatchers> dispatchers, Provider<CommonUtilsApi> commonUtilsApi, Provider<SubscriptionsRepository> userRepository) {
        this.module = module;
        this.context = context;
        this.coreSettingsApi = coreSettingsApi;
        this.dispatchers = dispatchers;
        this.commonUtilsApi = commonUtilsApi;
        this.userRepository = userRepository;
    }

    public static ProvideCoreAdsApiFactory create(DependenciesModule module, Provider<Context> context, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoroutineDispatchers> dispatchers, Provider<CommonUtilsApi> commonUtilsApi, Provider<SubscriptionsRepository> userRepository) {
        return new ProvideCoreAdsApiFactory(module, context, coreSettingsApi, dispatchers, commonUtilsApi, userRepository);
    }

    public static CoreAdsApi provideCoreAdsApi(DependenciesModule instance, Context context, CoreSettingsApi coreSettingsApi, CoroutineDispatchers dispatchers, CommonUtilsApi commonUtilsApi, SubscriptionsRepository userRepository) {
        // A null CoreAdsApi from the module makes this throw, so the module method must always
        // return an instance.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreAdsApi(context, coreSettingsApi, dispatchers, commonUtilsApi, userRepository));
    }

    @Override
    public CoreAdsApi get() {
        // Arguments resolve left to right, starting with context. A provider that throws stops the
        // later ones and skips the module call.
        return provideCoreAdsApi(this.module, this.context.get(), this.coreSettingsApi.get(), this.dispatchers.get(), this.commonUtilsApi.get(), this.userRepository.get());
    }
}
