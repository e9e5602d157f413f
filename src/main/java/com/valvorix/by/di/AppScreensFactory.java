package com.valvorix.by.di;

import com.valvorix.common.common_main.domain.models.MainFragmentStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppScreensFactory implements Factory<MainFragmentStarter> {
    private final AppModule module;

    public AppScreensFactory(AppModule module) {
        this.module = module;
    }

    public static AppScreensFactory create(AppModule module) {
        return new AppScreensFactory(module);
    }

    public static MainFragmentStarter provideAppScreens(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppScreens());
    }

    @Override
    public MainFragmentStarter get() {
        return provideAppScreens(this.module);
    }
}
