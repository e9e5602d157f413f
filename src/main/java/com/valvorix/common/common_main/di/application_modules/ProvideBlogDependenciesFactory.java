/*
 * Gathers eight inputs, including the common utilities, AppNavigator, network, settings, ads,
 * voting, complaints and analytics APIs, into a FeatureBlogDependencies object by calling
 * DependenciesModule.provideBlogDependencies. The constructor and create() only store the
 * providers, and nothing is resolved until get() runs. get() calls each provider once, in field
 * order, and passes the values to the static provideBlogDependencies, which rejects a null result.
 * Every get() makes a fresh module call, since this class holds no built object.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_blog.di.FeatureBlogDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBlogDependenciesFactory implements Factory<FeatureBlogDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    /**
     * AppNavigator is the type that NavigationModule.provideNavigator returns as a MainNavigator.
     */
    private final Provider<AppNavigator> navigator;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<VoteCoreApi> voteCoreApi;
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<AnalyticsApi> analyticsApi;

    /**
     * Every provider has a distinct type argument, so a misordered argument fails to compile
     * rather than injecting the wrong dependency.
     */
    public ProvideBlogDependenciesFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<VoteCoreApi> voteCoreApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.navigator = navigator;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
        this.voteCoreApi = voteCoreApi;
        this.complaintsCoreApi = complaintsCoreApi;
        this.coreAdsApi = coreAdsApi;
        this.analyticsApi = analyticsApi;
    }

    public static ProvideBlogDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<AppNavigator> navigator, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<VoteCoreApi> voteCoreApi, Provider<ComplaintsCoreApi> complaintsCoreApi, Provider<CoreAdsApi> coreAdsApi, Provider<AnalyticsApi> analyticsApi) {
        return new ProvideBlogDependenciesFactory(module, commonUtilsApi, navigator, coreNetworkApi, coreSettingsApi, voteCoreApi, complaintsCoreApi, coreAdsApi, analyticsApi);
    }

    public static FeatureBlogDependencies provideBlogDependencies(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator navigator, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi, VoteCoreApi voteCoreApi, ComplaintsCoreApi complaintsCoreApi, CoreAdsApi coreAdsApi, AnalyticsApi analyticsApi) {
        // The module method receives the eight values in the same order as this static method's
        // parameters after the module, and a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBlogDependencies(commonUtilsApi, navigator, coreNetworkApi, coreSettingsApi, voteCoreApi, complaintsCoreApi, coreAdsApi, analyticsApi));
    }

    @Override
    public FeatureBlogDependencies get() {
        // If any provider throws, get() fails before the module method runs, and no partial
        // dependency object is produced.
        return provideBlogDependencies(this.module, this.commonUtilsApi.get(), this.navigator.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get(), this.voteCoreApi.get(), this.complaintsCoreApi.get(), this.coreAdsApi.get(), this.analyticsApi.get());
    }
}
