/*
 * Supplies AppLauncher objects through AppModule.provideAppLauncher. It stores the module and a
 * Provider for each of the method's four arguments. get() resolves them in the module method's
 * order, context first, and calls the static provideAppLauncher. That method also accepts ready
 * values and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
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
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<UserBlApi> userBlApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;

    public AppLauncherFactory(AppModule module, Provider<Context> context, Provider<CommonUtilsApi> commonUtilsApi, Provider<UserBlApi> userBlApi, Provider<CoreSettingsApi> coreSettingsApi) {
        this.module = module;
        this.context = context;
        this.commonUtilsApi = commonUtilsApi;
        this.userBlApi = userBlApi;
        this.coreSettingsApi = coreSettingsApi;
    }

    public static AppLauncherFactory create(AppModule module, Provider<Context> context, Provider<CommonUtilsApi> commonUtilsApi, Provider<UserBlApi> userBlApi, Provider<CoreSettingsApi> coreSettingsApi) {
        return new AppLauncherFactory(module, context, commonUtilsApi, userBlApi, coreSettingsApi);
    }

    public static AppLauncher provideAppLauncher(AppModule instance, Context context, CommonUtilsApi commonUtilsApi, UserBlApi userBlApi, CoreSettingsApi coreSettingsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppLauncher(context, commonUtilsApi, userBlApi, coreSettingsApi));
    }

    @Override
    public AppLauncher get() {
        // Every get() yields a new AppLauncher. Its launch count is kept in the "app_launcher"
        // preferences rather than in the object, so new launchers made from the same context read
        // the same count.
        return provideAppLauncher(this.module, this.context.get(), this.commonUtilsApi.get(), this.userBlApi.get(), this.coreSettingsApi.get());
    }
}
