/*
 * Assembles FeatureChatDependencies for Dagger from seven inputs (analytics, common utilities,
 * AppNavigator, ChatRepository, UserBlApi, AdsBlApi and ComplaintsCoreApi) via
 * DependenciesModule.provideChatDependencies. The providers are stored untouched at construction
 * and resolved only inside get(), left to right, before the static provideChatDependencies
 * forwards them to the module. The module's result is checked for null and returned without
 * caching, so each get() yields whatever the module builds on that call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.chat.domain.ChatRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat.di.FeatureChatDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideChatDependenciesFactory implements Factory<FeatureChatDependencies> {
    private final DependenciesModule module;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AppNavigator> navigator;
    /**
     * The same ChatRepository type also feeds ProvideChatFeedDependenciesFactory, whose inputs
     * differ from these only by FavoritesRepository in place of ComplaintsCoreApi.
     */
    private final Provider<ChatRepository> chatRepository;
    private final Provider<UserBlApi> userBlApi;
    /**
     * This field is named ads but holds the AdsBlApi type that ProvideAdsFactory produces.
     */
    private final Provider<AdsBlApi> ads;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;

    public ProvideChatDependenciesFactory(DependenciesModule module, Provider<AnalyticsApi> analyticsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<ChatRepository> chatRepository, Provider<UserBlApi> userBlApi, Provider<AdsBlApi> ads, Provider<ComplaintsCoreApi> complaintsCoreApi) {
        this.module = module;
        this.analyticsApi = analyticsApi;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.chatRepository = chatRepository;
        this.userBlApi = userBlApi;
        this.ads = ads;
        this.complaintsCoreApi = complaintsCoreApi;
    }

    public static ProvideChatDependenciesFactory create(DependenciesModule module, Provider<AnalyticsApi> analyticsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<ChatRepository> chatRepository, Provider<UserBlApi> userBlApi, Provider<AdsBlApi> ads, Provider<ComplaintsCoreApi> complaintsCoreApi) {
        return new ProvideChatDependenciesFactory(module, analyticsApi, commonUtilsApi, navigator, chatRepository, userBlApi, ads, complaintsCoreApi);
    }

    public static FeatureChatDependencies provideChatDependencies(DependenciesModule instance, AnalyticsApi analyticsApi, CommonUtilsApi commonUtilsApi, AppNavigator navigator, ChatRepository chatRepository, UserBlApi userBlApi, AdsBlApi ads, ComplaintsCoreApi complaintsCoreApi) {
        // A null from the module raises NullPointerException rather than reaching the chat
        // feature.
        return Preconditions.checkNotNullFromProvides(instance.provideChatDependencies(analyticsApi, commonUtilsApi, navigator, chatRepository, userBlApi, ads, complaintsCoreApi));
    }

    @Override
    public FeatureChatDependencies get() {
        // Argument expressions are evaluated before the call, so a failing provider stops get()
        // before the module method runs.
        return provideChatDependencies(this.module, this.analyticsApi.get(), this.commonUtilsApi.get(), this.navigator.get(), this.chatRepository.get(), this.userBlApi.get(), this.ads.get(), this.complaintsCoreApi.get());
    }
}
