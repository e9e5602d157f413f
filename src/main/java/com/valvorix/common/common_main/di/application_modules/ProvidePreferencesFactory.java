package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.di.CommonUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePreferencesFactory implements Factory<CommonUtilsApi> {
    private final DependenciesModule module;
    private final Provider<Context> context;
    private final Provider<AppTypeHolder> appConfig;

    public ProvidePreferencesFactory(DependenciesModule module, Provider<Context> context, Provider<AppTypeHolder> appConfig) {
        this.module = module;
        this.context = context;
        this.appConfig = appConfig;
    }

    public static ProvidePreferencesFactory create(DependenciesModule module, Provider<Context> context, Provider<AppTypeHolder> appConfig) {
        return new ProvidePreferencesFactory(module, context, appConfig);
    }

    public static CommonUtilsApi providePreferences(DependenciesModule instance, Context context, AppTypeHolder appConfig) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferences(context, appConfig));
    }

    @Override
    public CommonUtilsApi get() {
        return providePreferences(this.module, (Context) this.context.get(), (AppTypeHolder) this.appConfig.get());
    }
}
