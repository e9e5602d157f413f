package com.valvorix.by.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigFactory implements Factory<AppTypeHolder> {
    private final AppModule module;

    public AppConfigFactory(AppModule module) {
        this.module = module;
    }

    public static AppConfigFactory create(AppModule module) {
        return new AppConfigFactory(module);
    }

    public static AppTypeHolder provideAppConfig(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppConfig());
    }

    @Override
    public AppTypeHolder get() {
        return provideAppConfig(this.module);
    }
}
