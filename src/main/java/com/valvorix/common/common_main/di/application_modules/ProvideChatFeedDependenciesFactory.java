/*
 * Builds FeatureChatFeedDependencies for Dagger by passing seven resolved inputs to
 * DependenciesModule.provideChatFeedDependencies: the analytics and common utility APIs,
 * AppNavigator, ChatRepository, UserBlApi, AdsBlApi and FavoritesRepository. Construction only
 * records the providers. get() reads each one once per call in field order and routes the values
 * through the static provideChatFeedDependencies. That static method is where this class applies
 * its null check, and it can be called directly with already-built values. No result is kept, so
 * every get() means a new module call.
 */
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
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<ChatRepository> chatRepository;
    private final Provider<UserBlApi> userBlApi;
    private final Provider<AdsBlApi> ads;
    /**
     * FavoritesRepository is the one input this factory has that ProvideChatDependenciesFactory
     * lacks; the other six share types and order with it.
     */
    private final Provider<FavoritesRepository> favoritesRepository;

    /**
     * Each provider has a different type argument, so passing them in the wrong order fails to
     * compile.
     */
    public ProvideChatFeedDependenciesFactory(DependenciesModule module, Provider<AnalyticsApi> analyticsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<ChatRepository> chatRepository, Provider<UserBlApi> userBlApi, Provider<AdsBlApi> ads, Provider<FavoritesRepository> favoritesRepository) {
        this.module = module;
        this.analyticsApi = analyticsApi;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.chatRepository = chatRepository;
        this.userBlApi = userBlApi;
        this.ads = ads;
        this.favoritesRepository = favoritesRepository;
    }

    public static ProvideChatFeedDependenciesFactory create(DependenciesModule module, Provider<AnalyticsApi> analyticsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<ChatRepository> chatRepository, Provider<UserBlApi> userBlApi, Provider<AdsBlApi> ads, Provider<FavoritesRepository> favoritesRepository) {
        return new ProvideChatFeedDependenciesFactory(module, analyticsApi, commonUtilsApi, navigator, chatRepository, userBlApi, ads, favoritesRepository);
    }

    public static FeatureChatFeedDependencies provideChatFeedDependencies(DependenciesModule instance, AnalyticsApi analyticsApi, CommonUtilsApi commonUtilsApi, AppNavigator navigator, ChatRepository chatRepository, UserBlApi userBlApi, AdsBlApi ads, FavoritesRepository favoritesRepository) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideChatFeedDependencies(analyticsApi, commonUtilsApi, navigator, chatRepository, userBlApi, ads, favoritesRepository));
    }

    @Override
    public FeatureChatFeedDependencies get() {
        // A throwing provider aborts get() before the module method is invoked.
        return provideChatFeedDependencies(this.module, this.analyticsApi.get(), this.commonUtilsApi.get(), this.navigator.get(), this.chatRepository.get(), this.userBlApi.get(), this.ads.get(), this.favoritesRepository.get());
    }
}
