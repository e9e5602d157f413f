/*
 * Supplies CommonMainDependencies to the graph through AppModule.provideCommonMainDependencies.
 * The factory keeps the module and sixteen providers, one for each parameter of that method. Each
 * get() resolves all of them in parameter order and passes the values to the static
 * provideCommonMainDependencies, which wraps the module call in
 * Preconditions.checkNotNullFromProvides so that a null fails at once. The module builds a fresh
 * adapter each time, so every get() returns a new CommonMainDependencies object with its own
 * remote settings and empty interactors.
 */
package com.valvorix.by.di;

import android.content.Context;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_network.interceptor.NetworkInterceptor;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets the graph use this class as a Provider of CommonMainDependencies.
 */
public final class CommonMainDependenciesFactory implements Factory<CommonMainDependencies> {
    private final AppModule module;
    /**
     * The field order mirrors the constructor and the module method's parameters. A new dependency
     * needs a field, a constructor parameter and a create parameter, plus a slot in the same
     * position in both calls.
     */
    private final Provider<Context> context;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    /**
     * This is the NavigatorHolder that the adapter's getRouter returns.
     */
    private final Provider<NavigatorHolder> navigationHolder;
    private final Provider<AppNavigator> navigator;
    private final Provider<MainFragmentStarter> mainFragmentStarter;
    private final Provider<LanguageProvider> language;
    /**
     * This carries the FacebookStrings that getFacebookInteractor returns unchanged.
     */
    private final Provider<FacebookStrings> facebookInteractor;
    private final Provider<NetworkInterceptor> networkInterceptor;
    private final Provider<AdsBlApi> ads;
    /**
     * This carries the SubscriptionsRepository that getSubscriptionsRepository returns.
     */
    private final Provider<SubscriptionsRepository> userRepository;
    private final Provider<CoreAuthDependencies> coreAuthDependencies;

    /**
     * The providers are stored without being called, so nothing is built until get() runs.
     */
    public CommonMainDependenciesFactory(AppModule module, Provider<Context> context, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoroutineDispatchers> dispatchers, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<NavigatorHolder> navigationHolder, Provider<AppNavigator> navigator, Provider<MainFragmentStarter> mainFragmentStarter, Provider<LanguageProvider> language, Provider<FacebookStrings> facebookInteractor, Provider<NetworkInterceptor> networkInterceptor, Provider<AdsBlApi> ads, Provider<SubscriptionsRepository> userRepository, Provider<CoreAuthDependencies> coreAuthDependencies) {
        this.module = module;
        this.context = context;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.commonUtilsApi = commonUtilsApi;
        this.dispatchers = dispatchers;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
        this.navigationHolder = navigationHolder;
        this.navigator = navigator;
        this.mainFragmentStarter = mainFragmentStarter;
        this.language = language;
        this.facebookInteractor = facebookInteractor;
        this.networkInterceptor = networkInterceptor;
        this.ads = ads;
        this.userRepository = userRepository;
        this.coreAuthDependencies = coreAuthDependencies;
    }

    /**
     * A static way to construct the factory, taking the same arguments in the same order as the
     * constructor.
     */
    public static CommonMainDependenciesFactory create(AppModule module, Provider<Context> context, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoroutineDispatchers> dispatchers, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<NavigatorHolder> navigationHolder, Provider<AppNavigator> navigator, Provider<MainFragmentStarter> mainFragmentStarter, Provider<LanguageProvider> language, Provider<FacebookStrings> facebookInteractor, Provider<NetworkInterceptor> networkInterceptor, Provider<AdsBlApi> ads, Provider<SubscriptionsRepository> userRepository, Provider<CoreAuthDependencies> coreAuthDependencies) {
        return new CommonMainDependenciesFactory(module, context, coreNetworkApi, coreSettingsApi, commonUtilsApi, dispatchers, coreAdsApi, analyticsApi, navigationHolder, navigator, mainFragmentStarter, language, facebookInteractor, networkInterceptor, ads, userRepository, coreAuthDependencies);
    }

    /**
     * It takes resolved values instead of providers, so it can build the adapter without a factory
     * instance; the values go to the module unchanged.
     */
    public static CommonMainDependencies provideCommonMainDependencies(AppModule instance, Context context, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, CommonUtilsApi commonUtilsApi, CoroutineDispatchers dispatchers, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi, NavigatorHolder navigationHolder, AppNavigator navigator, MainFragmentStarter mainFragmentStarter, LanguageProvider language, FacebookStrings facebookInteractor, NetworkInterceptor networkInterceptor, AdsBlApi ads, SubscriptionsRepository userRepository, CoreAuthDependencies coreAuthDependencies) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommonMainDependencies(context, coreNetworkApi, coreSettingsApi, commonUtilsApi, dispatchers, coreAdsApi, analyticsApi, navigationHolder, navigator, mainFragmentStarter, language, facebookInteractor, networkInterceptor, ads, userRepository, coreAuthDependencies));
    }

    @Override
    public CommonMainDependencies get() {
        // All sixteen providers are asked on every call before the module runs, so a failure in
        // any of them ends this get() and no adapter is built.
        return provideCommonMainDependencies(this.module, this.context.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.commonUtilsApi.get(), this.dispatchers.get(), this.coreAdsApi.get(), this.analyticsApi.get(), this.navigationHolder.get(), this.navigator.get(), this.mainFragmentStarter.get(), this.language.get(), this.facebookInteractor.get(), this.networkInterceptor.get(), this.ads.get(), this.userRepository.get(), this.coreAuthDependencies.get());
    }
}
