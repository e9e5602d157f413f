package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.chat.domain.ChatRepository;
import com.valvorix.common.common_bl.favorites.domain.FavoritesRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat_feed.di.FeatureChatFeedDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideChatFeedDependenciesFactory implements Factory<FeatureChatFeedDependencies> {
    private final DependenciesModule module;
    private final Provider<AnalyticsApi> remoteConfig;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<AppNavigator> navigator;
    private final Provider<ChatRepository> chatRepository;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<FavoritesRepository> favoritesRepository;

    public ProvideChatFeedDependenciesFactory(DependenciesModule module, Provider<AnalyticsApi> remoteConfig, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<ChatRepository> chatRepository, Provider<UserBlApi> accountRepository, Provider<AdsBlApi> ads, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
        this.navigator = navigator;
        this.chatRepository = chatRepository;
        this.accountRepository = accountRepository;
        this.ads = ads;
        this.favoritesRepository = favoritesRepository;
    }

    public static ProvideChatFeedDependenciesFactory create(DependenciesModule module, Provider<AnalyticsApi> remoteConfig, Provider<CommonUtilsApi> preferences, Provider<AppNavigator> navigator, Provider<ChatRepository> chatRepository, Provider<UserBlApi> accountRepository, Provider<AdsBlApi> ads, Provider<FavoritesRepository> favoritesRepository) {
        return new ProvideChatFeedDependenciesFactory(module, remoteConfig, preferences, navigator, chatRepository, accountRepository, ads, favoritesRepository);
    }

    public static FeatureChatFeedDependencies provideChatFeedDependencies(DependenciesModule instance, AnalyticsApi remoteConfig, CommonUtilsApi preferences, AppNavigator navigator, ChatRepository chatRepository, UserBlApi accountRepository, AdsBlApi ads, FavoritesRepository favoritesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideChatFeedDependencies(remoteConfig, preferences, navigator, chatRepository, accountRepository, ads, favoritesRepository));
    }

    @Override
    public FeatureChatFeedDependencies get() {
        return provideChatFeedDependencies(this.module, (AnalyticsApi) this.remoteConfig.get(), (CommonUtilsApi) this.preferences.get(), (AppNavigator) this.navigator.get(), (ChatRepository) this.chatRepository.get(), (UserBlApi) this.accountRepository.get(), (AdsBlApi) this.ads.get(), (FavoritesRepository) this.favoritesRepository.get());
    }
}
