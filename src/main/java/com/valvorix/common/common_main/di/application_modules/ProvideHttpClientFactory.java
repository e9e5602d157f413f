package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHttpClientFactory implements Factory<CoreSettingsApi> {
    private final DependenciesModule module;
    private final Provider<Context> context;
    private final Provider<LanguageProvider> language;
    private final Provider<CommonUtilsApi> preferences;

    public ProvideHttpClientFactory(DependenciesModule module, Provider<Context> context, Provider<LanguageProvider> language, Provider<CommonUtilsApi> preferences) {
        this.module = module;
        this.context = context;
        this.language = language;
        this.preferences = preferences;
    }

    public static ProvideHttpClientFactory create(DependenciesModule module, Provider<Context> context, Provider<LanguageProvider> language, Provider<CommonUtilsApi> preferences) {
        return new ProvideHttpClientFactory(module, context, language, preferences);
    }

    public static CoreSettingsApi provideHttpClient(DependenciesModule instance, Context context, LanguageProvider language, CommonUtilsApi preferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context, language, preferences));
    }

    @Override
    public CoreSettingsApi get() {
        return provideHttpClient(this.module, (Context) this.context.get(), (LanguageProvider) this.language.get(), (CommonUtilsApi) this.preferences.get());
    }
}
