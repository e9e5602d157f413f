/*
 * Gives the graph a CoreSettingsApi. get() fetches the value behind its provider, hands it to the
 * component's provideCoreSettingsApi and returns the result once it is known to be non-null. Both
 * fields are set once in the constructor and never change.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainCoreSettingsApiFactory implements Factory<CoreSettingsApi> {
    private final CommonMainComponent module;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    public CommonMainCoreSettingsApiFactory(CommonMainComponent module, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static CommonMainCoreSettingsApiFactory create(CommonMainComponent module, Provider<CoreSettingsApi> coreSettingsApi) {
        return new CommonMainCoreSettingsApiFactory(module, coreSettingsApi);
    }

    public static CoreSettingsApi provideCoreSettingsApi(CommonMainComponent instance, CoreSettingsApi coreSettingsApi) {
        // A null from the component becomes a NullPointerException at this point instead of
        // reaching an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreSettingsApi(coreSettingsApi));
    }

    @Override
    public CoreSettingsApi get() {
        return provideCoreSettingsApi(this.module, this.coreSettingsApi.get());
    }
}
