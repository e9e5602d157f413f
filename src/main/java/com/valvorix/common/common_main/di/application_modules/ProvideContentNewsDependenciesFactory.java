/*
 * Builds FeatureContentNewsDependencies from thirteen inputs. They are the content-core
 * dependencies, utilities, network, settings, core ads and analytics, then two comment-related
 * dependency sets, the vote and complaints APIs, the navigator, ad logic and user logic. The
 * factory keeps the DependenciesModule and one Provider per input, fixed at construction. get()
 * resolves every provider, passes the values to the static provideContentNewsDependencies, and
 * that method calls the module and null-checks the result. No result is stored, so each get()
 * repeats the whole chain.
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
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies;
import com.valvorix.features.content.feature_content_news.di.FeatureContentNewsDependencies;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_comments.di.FeatureCommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContentNewsDependenciesFactory implements Factory<FeatureContentNewsDependencies> {
    private final DependenciesModule module;
    /**
     * Unlike the other factories here, the first input is contentCoreDependencies rather than
     * commonUtilsApi. The module method expects it in that leading position.
     */
    private final Provider<FeatureContentCoreDependencies> contentCoreDependencies;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;
    /**
     * CommentsDependencies and FeatureCommentsDependencies are two separate types. Both are
     * forwarded, CommentsDependencies first.
     */
    private final Provider<CommentsDependencies> commentsDependencies;
    private final Provider<FeatureCommentsDependencies> featureCommentsDependencies;
    private final Provider<VoteCoreApi> voteCoreApi;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;
    private final Provider<AppNavigator> navigator;
    private final Provider<AdsBlApi> ads;
    private final Provider<UserBlApi> userBlApi;

    /**
     * Assigns the fourteen references without resolving or null-checking any of them. A null
     * provider fails only when get() dereferences it.
     */
    public ProvideContentNewsDependenciesFactory(DependenciesModule module, Provider<FeatureContentCoreDependencies> contentCoreDependencies, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<CommentsDependencies> commentsDependencies, Provider<FeatureCommentsDependencies> featureCommentsDependencies, Provider<VoteCoreApi> voteCoreApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads, Provider<UserBlApi> userBlApi) {
        this.module = module;
        this.contentCoreDependencies = contentCoreDependencies;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
        this.commentsDependencies = commentsDependencies;
        this.featureCommentsDependencies = featureCommentsDependencies;
        this.voteCoreApi = voteCoreApi;
        this.complaintsCoreApi = complaintsCoreApi;
        this.navigator = navigator;
        this.ads = ads;
        this.userBlApi = userBlApi;
    }

    /**
     * Static counterpart to the constructor with an identical argument list; it does nothing
     * beyond constructing.
     */
    public static ProvideContentNewsDependenciesFactory create(DependenciesModule module, Provider<FeatureContentCoreDependencies> contentCoreDependencies, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi, Provider<CommentsDependencies> commentsDependencies, Provider<FeatureCommentsDependencies> featureCommentsDependencies, Provider<VoteCoreApi> voteCoreApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<AppNavigator> navigator, Provider<AdsBlApi> ads, Provider<UserBlApi> userBlApi) {
        return new ProvideContentNewsDependenciesFactory(module, contentCoreDependencies, commonUtilsApi, coreNetworkApi, coreSettingsApi, coreAdsApi, analyticsApi, commentsDependencies, featureCommentsDependencies, voteCoreApi, complaintsCoreApi, navigator, ads, userBlApi);
    }

    /**
     * Lets callers pass instances directly in the module method's exact order.
     * checkNotNullFromProvides throws NullPointerException if
     * DependenciesModule.provideContentNewsDependencies returns null.
     */
    public static FeatureContentNewsDependencies provideContentNewsDependencies(DependenciesModule instance, FeatureContentCoreDependencies contentCoreDependencies, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi, CommentsDependencies commentsDependencies, FeatureCommentsDependencies featureCommentsDependencies, VoteCoreApi voteCoreApi, ComplaintsCoreApi complaintsCoreApi, AppNavigator navigator, AdsBlApi ads, UserBlApi userBlApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentNewsDependencies(contentCoreDependencies, commonUtilsApi, coreNetworkApi, coreSettingsApi, coreAdsApi, analyticsApi, commentsDependencies, featureCommentsDependencies, voteCoreApi, complaintsCoreApi, navigator, ads, userBlApi));
    }

    @Override
    public FeatureContentNewsDependencies get() {
        // All thirteen providers are resolved on every call, left to right, starting with
        // contentCoreDependencies. If any provider throws, the remaining ones are not queried and
        // the module is never invoked.
        return provideContentNewsDependencies(this.module, this.contentCoreDependencies.get(), this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.coreAdsApi.get(), this.analyticsApi.get(), this.commentsDependencies.get(), this.featureCommentsDependencies.get(), this.voteCoreApi.get(), this.complaintsCoreApi.get(), this.navigator.get(), this.ads.get(), this.userBlApi.get());
    }
}
