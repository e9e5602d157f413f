/*
 * Produces a ComplaintsCoreApi by handing utilities, network and settings APIs to
 * DependenciesModule. The factory stores the module and three providers. Each get() resolves them
 * in that order and passes the values through the static provideComplaintsCoreApi, which invokes
 * the module and rejects null. No instance is retained between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideComplaintsCoreApiFactory implements Factory<ComplaintsCoreApi> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    public ProvideComplaintsCoreApiFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static ProvideComplaintsCoreApiFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreSettingsApi> coreSettingsApi) {
        return new ProvideComplaintsCoreApiFactory(module, commonUtilsApi, coreNetworkApi, coreSettingsApi);
    }

    /**
     * Parameter order is utilities, network, settings, matching the module call below.
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static ComplaintsCoreApi provideComplaintsCoreApi(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreSettingsApi coreSettingsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideComplaintsCoreApi(commonUtilsApi, coreNetworkApi, coreSettingsApi));
    }

    @Override
    public ComplaintsCoreApi get() {
        // The network provider is read before the settings provider here, the reverse of the club
        // repository factories.
        return provideComplaintsCoreApi(this.module, this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreSettingsApi.get());
    }
}
