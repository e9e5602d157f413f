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
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AppNavigator> navigator;
    private final Provider<ChatRepository> chatRepository;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<ComplaintsCoreApi> feedRepository;

    public ProvideChatDependenciesFactory(DependenciesModule module, Provider<AnalyticsApi> remoteConfig, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<ChatRepository> chatRepository, Provider<UserBlApi> accountRepository, Provider<AdsBlApi> ads, Provider<ComplaintsCoreApi> feedRepository) {
        this.module = module;
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
        this.navigator = navigator;
        this.chatRepository = chatRepository;
        this.accountRepository = accountRepository;
        this.ads = ads;
        this.feedRepository = feedRepository;
    }

    public static ProvideChatDependenciesFactory create(DependenciesModule module, Provider<AnalyticsApi> remoteConfig, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<ChatRepository> chatRepository, Provider<UserBlApi> accountRepository, Provider<AdsBlApi> ads, Provider<ComplaintsCoreApi> feedRepository) {
        return new ProvideChatDependenciesFactory(module, remoteConfig, preferences, navigator, chatRepository, accountRepository, ads, feedRepository);
    }

    public static FeatureChatDependencies provideChatDependencies(DependenciesModule instance, AnalyticsApi remoteConfig, CommonUtilsApi preferences, AppNavigator navigator, ChatRepository chatRepository, UserBlApi accountRepository, AdsBlApi ads, ComplaintsCoreApi feedRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideChatDependencies(remoteConfig, preferences, navigator, chatRepository, accountRepository, ads, feedRepository));
    }

    @Override
    public FeatureChatDependencies get() {
        return provideChatDependencies(this.module, (AnalyticsApi) this.remoteConfig.get(), (CommonUtilsApi) this.preferences.get(), (AppNavigator) this.navigator.get(), (ChatRepository) this.chatRepository.get(), (UserBlApi) this.accountRepository.get(), (AdsBlApi) this.ads.get(), (ComplaintsCoreApi) this.feedRepository.get());
    }
}
