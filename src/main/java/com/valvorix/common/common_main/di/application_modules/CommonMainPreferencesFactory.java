package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainPreferencesFactory implements Factory<CommonUtilsApi> {
    private final CommonMainComponent module;
    private final Provider<CommonUtilsApi> preferences;

    public CommonMainPreferencesFactory(CommonMainComponent module, Provider<CommonUtilsApi> preferences) {
        this.module = module;
        this.preferences = preferences;
    }

    public static CommonMainPreferencesFactory create(CommonMainComponent module, Provider<CommonUtilsApi> preferences) {
        return new CommonMainPreferencesFactory(module, preferences);
    }

    public static CommonUtilsApi providePreferences(CommonMainComponent instance, CommonUtilsApi preferences) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferences(preferences));
    }

    @Override
    public CommonUtilsApi get() {
        return providePreferences(this.module, (CommonUtilsApi) this.preferences.get());
    }
}
