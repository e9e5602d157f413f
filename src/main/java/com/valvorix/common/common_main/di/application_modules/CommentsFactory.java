/*
 * Builds a CommentsDependencies object for Dagger. It keeps one Provider per dependency, and each
 * get() resolves all ten and passes the values to DependenciesModule.provideCommentsDependencies.
 * The constructor and the static create method only store the module and the providers, so nothing
 * is resolved until get() runs. The static provideComments makes the module call and rejects a
 * null result, so it can also be called directly with values that are already resolved.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsFactory implements Factory<CommentsDependencies> {
    /**
     * Module instance whose provideCommentsDependencies method builds the result. It is called
     * again on every get().
     */
    private final DependenciesModule module;
    private final Provider<CoreNetworkApi> network;
    private final Provider<CoreSettingsApi> settings;
    private final Provider<VoteCoreApi> voteCore;
    private final Provider<ComplaintsCoreApi> complaints;
    private final Provider<CommonUtilsApi> utils;
    private final Provider<CoreAdsApi> ads;
    private final Provider<AnalyticsApi> analytics;
    private final Provider<AppNavigator> navigation;
    private final Provider<AdsBlApi> commonBlAds;
    private final Provider<UserBlApi> user;

    /**
     * Stores the arguments as given without checking them. A null module or provider therefore
     * surfaces only later, when get() dereferences it.
     */
    public CommentsFactory(DependenciesModule module, Provider<CoreNetworkApi> network, Provider<CoreSettingsApi> settings, Provider<VoteCoreApi> voteCore, Provider<ComplaintsCoreApi> complaints, Provider<CommonUtilsApi> utils, Provider<CoreAdsApi> ads, Provider<AnalyticsApi> analytics, Provider<AppNavigator> navigation, Provider<AdsBlApi> commonBlAds, Provider<UserBlApi> user) {
        this.module = module;
        this.network = network;
        this.settings = settings;
        this.voteCore = voteCore;
        this.complaints = complaints;
        this.utils = utils;
        this.ads = ads;
        this.analytics = analytics;
        this.navigation = navigation;
        this.commonBlAds = commonBlAds;
        this.user = user;
    }

    public static CommentsFactory create(DependenciesModule module, Provider<CoreNetworkApi> network, Provider<CoreSettingsApi> settings, Provider<VoteCoreApi> voteCore, Provider<ComplaintsCoreApi> complaints, Provider<CommonUtilsApi> utils, Provider<CoreAdsApi> ads, Provider<AnalyticsApi> analytics, Provider<AppNavigator> navigation, Provider<AdsBlApi> commonBlAds, Provider<UserBlApi> user) {
        return new CommentsFactory(module, network, settings, voteCore, complaints, utils, ads, analytics, navigation, commonBlAds, user);
    }

    /**
     * Forwards the ten resolved values to the module in the order of its parameters. The result
     * goes through checkNotNullFromProvides, which throws NullPointerException if the module
     * returned null.
     */
    public static CommentsDependencies provideComments(DependenciesModule instance, CoreNetworkApi network, CoreSettingsApi settings, VoteCoreApi voteCore, ComplaintsCoreApi complaints, CommonUtilsApi utils, CoreAdsApi ads, AnalyticsApi analytics, AppNavigator navigation, AdsBlApi commonBlAds, UserBlApi user) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommentsDependencies(network, settings, voteCore, complaints, utils, ads, analytics, navigation, commonBlAds, user));
    }

    @Override
    public CommentsDependencies get() {
        // Each call resolves every provider again and calls the module method again. Nothing is
        // cached here, so whether callers share one CommentsDependencies depends on the providers
        // and the module method.
        return provideComments(this.module, this.network.get(), this.settings.get(), this.voteCore.get(), this.complaints.get(), this.utils.get(), this.ads.get(), this.analytics.get(), this.navigation.get(), this.commonBlAds.get(), this.user.get());
    }
}
