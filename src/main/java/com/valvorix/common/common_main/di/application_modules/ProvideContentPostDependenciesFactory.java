/*
 * Supplies the content-post feature's dependency bundle by calling a DependenciesModule method
 * that takes fifteen collaborators. The class keeps one module and fifteen Providers. Each call to
 * get resolves every Provider in declaration order and passes the values to the static
 * provideContentPostDependencies helper, which calls the module and rejects a null result. Nothing
 * is cached here, so every get call asks the module again and returns whatever it yields, which
 * may or may not be a new object. Building the factory through create or the constructor only
 * stores references, and no provider is touched until get runs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.events.domain.EventsRepository;
import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies;
import com.valvorix.features.content.feature_content_post.di.FeatureContentPostDependencies;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_comments.di.FeatureCommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the Factory contract, so a component can hold this as a Provider of
 * FeatureContentPostDependencies and call get on demand.
 */
public final class ProvideContentPostDependenciesFactory implements Factory<FeatureContentPostDependencies> {
    /**
     * The module whose provideContentPostDependencies method builds the bundle. The same instance
     * is reused by every get call, so any state it keeps is shared between results.
     */
    private final DependenciesModule module;
    /**
     * Each Provider field is resolved lazily, only inside get, so no dependency is created when
     * this factory is created.
     */
    private final Provider<VoteCoreApi> voteCoreApi;
    private final Provider<FeatureContentCoreDependencies> contentCoreDependencies;
    private final Provider<EventsRepository> eventsRepository;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;
    private final Provider<CommentsDependencies> commentsDependencies;
    private final Provider<FeatureCommentsDependencies> featureCommentsDependencies;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<ReactionsRepository> reactionsRepository;
    private final Provider<AdsBlApi> ads;
    private final Provider<UserBlApi> userBlApi;

    /**
     * Stores the module and providers without null checks. A null argument shows up only later, as
     * a NullPointerException when get dereferences it.
     */
    public ProvideContentPostDependenciesFactory(DependenciesModule module, Provider<VoteCoreApi> voteCoreApi, Provider<FeatureContentCoreDependencies> contentCoreDependencies, Provider<EventsRepository> eventsRepository, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<CommentsDependencies> commentsDependencies, Provider<FeatureCommentsDependencies> featureCommentsDependencies, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<AppNavigator> navigator, Provider<ReactionsRepository> reactionsRepository, Provider<AdsBlApi> ads, Provider<UserBlApi> userBlApi) {
        this.module = module;
        this.voteCoreApi = voteCoreApi;
        this.contentCoreDependencies = contentCoreDependencies;
        this.eventsRepository = eventsRepository;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.complaintsCoreApi = complaintsCoreApi;
        this.commentsDependencies = commentsDependencies;
        this.featureCommentsDependencies = featureCommentsDependencies;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
        this.navigator = navigator;
        this.reactionsRepository = reactionsRepository;
        this.ads = ads;
        this.userBlApi = userBlApi;
    }

    /**
     * Static entry point with the same argument order as the constructor. Providers are passed by
     * position, so adding a dependency means changing the constructor, this method, the helper,
     * get and the module method together, in one order.
     */
    public static ProvideContentPostDependenciesFactory create(DependenciesModule module, Provider<VoteCoreApi> voteCoreApi, Provider<FeatureContentCoreDependencies> contentCoreDependencies, Provider<EventsRepository> eventsRepository, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<CommentsDependencies> commentsDependencies, Provider<FeatureCommentsDependencies> featureCommentsDependencies, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<AppNavigator> navigator, Provider<ReactionsRepository> reactionsRepository, Provider<AdsBlApi> ads, Provider<UserBlApi> userBlApi) {
        return new ProvideContentPostDependenciesFactory(module, voteCoreApi, contentCoreDependencies, eventsRepository, commonUtilsApi, coreNetworkApi, coreSettingsApi, complaintsCoreApi, commentsDependencies, featureCommentsDependencies, coreAdsApi, analyticsApi, navigator, reactionsRepository, ads, userBlApi);
    }

    /**
     * Lets callers that already hold resolved instances build the bundle without Providers. get
     * also goes through this method, so both paths share the null check.
     */
    public static FeatureContentPostDependencies provideContentPostDependencies(DependenciesModule instance, VoteCoreApi voteCoreApi, FeatureContentCoreDependencies contentCoreDependencies, EventsRepository eventsRepository, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, ComplaintsCoreApi complaintsCoreApi, CommentsDependencies commentsDependencies, FeatureCommentsDependencies featureCommentsDependencies, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi, AppNavigator navigator, ReactionsRepository reactionsRepository, AdsBlApi ads, UserBlApi userBlApi) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null. A
        // module method that yields null therefore fails here instead of handing null to the
        // feature.
        return Preconditions.checkNotNullFromProvides(instance.provideContentPostDependencies(voteCoreApi, contentCoreDependencies, eventsRepository, commonUtilsApi, coreNetworkApi, coreSettingsApi, complaintsCoreApi, commentsDependencies, featureCommentsDependencies, coreAdsApi, analyticsApi, navigator, reactionsRepository, ads, userBlApi));
    }

    @Override
    public FeatureContentPostDependencies get() {
        // Java evaluates these arguments left to right, so voteCoreApi is resolved first and
        // userBlApi last. If any provider throws, the later ones are not resolved and the module
        // is never called.
        return provideContentPostDependencies(this.module, this.voteCoreApi.get(), this.contentCoreDependencies.get(), this.eventsRepository.get(), this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.complaintsCoreApi.get(), this.commentsDependencies.get(), this.featureCommentsDependencies.get(), this.coreAdsApi.get(), this.analyticsApi.get(), this.navigator.get(), this.reactionsRepository.get(), this.ads.get(), this.userBlApi.get());
    }
}
