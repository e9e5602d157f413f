/*
 * Builds the CoreSettingsApi from an Android Context, a LanguageProvider and common utilities
 * through DependenciesModule.provideCoreSettingsApi. get resolves the three providers, and the
 * static helper calls the module and refuses a null result. Nothing is cached here.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCoreSettingsApiFactory implements Factory<CoreSettingsApi> {
    private final DependenciesModule module;
    private final Provider<Context> context;
    /**
     * The LanguageProvider is handed to the module as it is; this factory reads no value from it.
     */
    private final Provider<LanguageProvider> language;
    private final Provider<CommonUtilsApi> commonUtilsApi;

    public ProvideCoreSettingsApiFactory(DependenciesModule module, Provider<Context> context, Provider<LanguageProvider> language, Provider<CommonUtilsApi> commonUtilsApi) {
        this.module = module;
        this.context = context;
        this.language = language;
        this.commonUtilsApi = commonUtilsApi;
    }

    public static ProvideCoreSettingsApiFactory create(DependenciesModule module, Provider<Context> context, Provider<LanguageProvider> language, Provider<CommonUtilsApi> commonUtilsApi) {
        return new ProvideCoreSettingsApiFactory(module, context, language, commonUtilsApi);
    }

    public static CoreSettingsApi provideCoreSettingsApi(DependenciesModule instance, Context context, LanguageProvider language, CommonUtilsApi commonUtilsApi) {
        // Throws NullPointerException if the module returns null, so get never yields a null
        // settings API.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreSettingsApi(context, language, commonUtilsApi));
    }

    @Override
    public CoreSettingsApi get() {
        // Context is resolved first, then language, then utilities, matching the module method's
        // parameter order.
        return provideCoreSettingsApi(this.module, this.context.get(), this.language.get(), this.commonUtilsApi.get());
    }
}
