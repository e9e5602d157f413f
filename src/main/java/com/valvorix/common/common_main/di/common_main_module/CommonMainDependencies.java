/*
 * Declares, as getters with no parameters, a set of objects that an implementation must supply. It
 * mixes whole module APIs (CommonUtilsApi, CoreAdsApi, CoreNetworkApi, CoreSettingsApi,
 * RemoteSettingsApi, AnalyticsApi) with single objects of the same areas, such as ads controls,
 * interactors, navigation and language helpers. An implementing class must provide every getter.
 * The interface holds no state and sets no order of calls.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsRepository;
import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdsControlHandler;
import com.valvorix.core.core_ads.presentation.control.AdsControlPresenter;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_network.interceptor.NetworkInterceptor;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookStrings;
import com.valvorix.module_injector.BaseDependencies;

public interface CommonMainDependencies extends BaseDependencies {

    CommonUtilsApi getCommonUtils();

    AdsControl getAdsControl();

    /**
     * Returns the Cicerone navigator holder, which the main activity attaches its navigator to.
     */
    NavigatorHolder getRouter();

    AdsControlPresenter getAdsControlPresenter();

    /**
     * Its type is GetAppOpenAdInteractor; AdsInteractor comes from getAdsInteractor instead.
     */
    GetAppOpenAdInteractor getAdsDomain();

    /**
     * Gives the whole CoreAdsApi. Single ads-control objects come from getAdsControl,
     * getAdsControlPresenter and getAdsControlHandler.
     */
    CoreAdsApi getAdsDi();

    NetworkInterceptor getNetworkInterceptor();

    FacebookStrings getFacebookInteractor();

    LanguageManager getLanguage();

    Context getContext();

    ResultHandler getResultHandler();

    AppNavigator getNavigation();

    ResourceManager getResourceManager();

    SubscriptionsInteractor getSubscriptions();

    EventMediator getEventMediator();

    /**
     * Returns LanguageProvider, whereas getLanguage returns LanguageManager.
     */
    LanguageProvider getLanguageSettings();

    RemoteSettingsApi getRemoteSettings();

    AnalyticsApi getAnalytics();

    AdsRepository getAdsRepository();

    /**
     * Gives the whole CoreNetworkApi, while getNetworkInterceptor gives only the
     * NetworkInterceptor.
     */
    CoreNetworkApi getNetworkDi();

    AppTypeHolder getAppTypeHolder();

    DarkModeDetector getDarkMode();

    /**
     * Its type is AuthorizedStatusInteractor; the AuthInteractor comes from getAuthInteractor.
     */
    AuthorizedStatusInteractor getAuthNotification();

    CoreSettingsApi getSettings();

    AdsInteractor getAdsInteractor();

    CoroutineDispatchers getCoroutines();

    AuthInteractor getAuthInteractor();

    AdsControlHandler getAdsControlHandler();

    /**
     * Paired with getSubscriptions, which returns SubscriptionsInteractor rather than the
     * repository.
     */
    SubscriptionsRepository getSubscriptionsRepository();
}
