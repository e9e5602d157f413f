/*
 * Creates the CommonUtilsApi from an Android Context and an AppTypeHolder through
 * DependenciesModule. Each of the other factories here takes a Provider<CommonUtilsApi> as an
 * input. Every get() resolves both providers and calls the module again, null-checking the result.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.di.CommonUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCommonUtilsApiFactory implements Factory<CommonUtilsApi> {
    private final DependenciesModule module;
    private final Provider<Context> context;
    private final Provider<AppTypeHolder> appTypeHolder;

    public ProvideCommonUtilsApiFactory(DependenciesModule module, Provider<Context> context, Provider<AppTypeHolder> appTypeHolder) {
        this.module = module;
        this.context = context;
        this.appTypeHolder = appTypeHolder;
    }

    public static ProvideCommonUtilsApiFactory create(DependenciesModule module, Provider<Context> context, Provider<AppTypeHolder> appTypeHolder) {
        return new ProvideCommonUtilsApiFactory(module, context, appTypeHolder);
    }

    /**
     * Takes the context and holder directly. checkNotNullFromProvides turns a null module result
     * into a NullPointerException.
     */
    public static CommonUtilsApi provideCommonUtilsApi(DependenciesModule instance, Context context, AppTypeHolder appTypeHolder) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommonUtilsApi(context, appTypeHolder));
    }

    @Override
    public CommonUtilsApi get() {
        // The context is resolved before the AppTypeHolder, so a failure getting the context means
        // the holder is never requested.
        return provideCommonUtilsApi(this.module, this.context.get(), this.appTypeHolder.get());
    }
}
