package com.valvorix.by.di;

import android.content.Context;
import com.valvorix.by.AppLauncher;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppLauncherFactory implements Factory<AppLauncher> {
    private final AppModule module;
    private final Provider<Context> context;
    private final Provider<CommonUtilsApi> preferences;
    private final Provider<UserBlApi> accountRepository;
    private final Provider<CoreSettingsApi> httpClient;

    public AppLauncherFactory(AppModule module, Provider<Context> context, Provider<CommonUtilsApi> preferences, Provider<UserBlApi> accountRepository, Provider<CoreSettingsApi> httpClient) {
        this.module = module;
        this.context = context;
        this.preferences = preferences;
        this.accountRepository = accountRepository;
        this.httpClient = httpClient;
    }

    public static AppLauncherFactory create(AppModule module, Provider<Context> context, Provider<CommonUtilsApi> preferences, Provider<UserBlApi> accountRepository, Provider<CoreSettingsApi> httpClient) {
        return new AppLauncherFactory(module, context, preferences, accountRepository, httpClient);
    }

    public static AppLauncher provideAppLauncher(AppModule instance, Context context, CommonUtilsApi preferences, UserBlApi accountRepository, CoreSettingsApi httpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppLauncher(context, preferences, accountRepository, httpClient));
    }

    @Override
    public AppLauncher get() {
        return provideAppLauncher(this.module, (Context) this.context.get(), (CommonUtilsApi) this.preferences.get(), (UserBlApi) this.accountRepository.get(), (CoreSettingsApi) this.httpClient.get());
    }
}
