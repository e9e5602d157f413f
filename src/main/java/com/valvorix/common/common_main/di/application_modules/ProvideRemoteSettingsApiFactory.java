/*
 * Produces the RemoteSettingsApi by passing CommonUtilsApi, a CoroutineDispatchers object and
 * CoreSettingsApi to DependenciesModule.provideRemoteSettingsApi. The Providers are stored at
 * construction and resolved only when get() runs, once per call. The static method makes the
 * module call and the null check, so callers with resolved values can use it directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRemoteSettingsApiFactory implements Factory<RemoteSettingsApi> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    /**
     * Supplies the CoroutineDispatchers object, passed to the module as the second argument,
     * between the utils and settings inputs.
     */
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    public ProvideRemoteSettingsApiFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoroutineDispatchers> dispatchers, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.dispatchers = dispatchers;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static ProvideRemoteSettingsApiFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoroutineDispatchers> dispatchers, Provider<CoreSettingsApi> coreSettingsApi) {
        return new ProvideRemoteSettingsApiFactory(module, commonUtilsApi, dispatchers, coreSettingsApi);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * never receive a null RemoteSettingsApi from here.
     */
    public static RemoteSettingsApi provideRemoteSettingsApi(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoroutineDispatchers dispatchers, CoreSettingsApi coreSettingsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteSettingsApi(commonUtilsApi, dispatchers, coreSettingsApi));
    }

    @Override
    public RemoteSettingsApi get() {
        // Resolves commonUtilsApi, dispatchers and coreSettingsApi left to right on each call with
        // no caching; if one throws, the remaining Providers and the module call are skipped.
        return provideRemoteSettingsApi(this.module, this.commonUtilsApi.get(), this.dispatchers.get(), this.coreSettingsApi.get());
    }
}
