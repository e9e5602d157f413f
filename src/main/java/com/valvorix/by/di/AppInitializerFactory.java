/*
 * Supplies AppInitializer objects to the dependency graph through AppModule.provideAppInitializer.
 * An instance holds the module and one Provider for each of that method's parameters. Each get()
 * asks every provider for its value, in the order the module method lists its parameters, and
 * passes the values with the module to the static provideAppInitializer. That static method can
 * also be called directly with ready values, and it rejects a null result from the module through
 * Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.by.di;

import com.valvorix.by.AppInitializer;
import com.valvorix.by.AppLauncher;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.core_ads.di.CoreAdsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializerFactory implements Factory<AppInitializer> {
    private final AppModule module;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreNetworkApi> coreNetworkApi;
    private final Provider<CoreAdsApi> coreAdsApi;
    private final Provider<LanguageProvider> language;
    private final Provider<RemoteSettingsApi> remoteSettingsApi;
    /**
     * This provider is resolved last, matching the last parameter of provideAppInitializer; the
     * argument order in this class must follow the module method's signature.
     */
    private final Provider<AppLauncher> appLauncher;

    public AppInitializerFactory(AppModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreAdsApi> coreAdsApi, Provider<LanguageProvider> language, Provider<RemoteSettingsApi> remoteSettingsApi, Provider<AppLauncher> appLauncher) {
        this.module = module;
        this.coreSettingsApi = coreSettingsApi;
        this.commonUtilsApi = commonUtilsApi;
        this.coreNetworkApi = coreNetworkApi;
        this.coreAdsApi = coreAdsApi;
        this.language = language;
        this.remoteSettingsApi = remoteSettingsApi;
        this.appLauncher = appLauncher;
    }

    public static AppInitializerFactory create(AppModule module, Provider<CoreSettingsApi> coreSettingsApi, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreNetworkApi> coreNetworkApi, Provider<CoreAdsApi> coreAdsApi, Provider<LanguageProvider> language, Provider<RemoteSettingsApi> remoteSettingsApi, Provider<AppLauncher> appLauncher) {
        return new AppInitializerFactory(module, coreSettingsApi, commonUtilsApi, coreNetworkApi, coreAdsApi, language, remoteSettingsApi, appLauncher);
    }

    /**
     * Being static, it lets a caller that holds values rather than providers build an initializer
     * without an instance. A null from the module method fails here instead of being passed on.
     */
    public static AppInitializer provideAppInitializer(AppModule instance, CoreSettingsApi coreSettingsApi, CommonUtilsApi commonUtilsApi, CoreNetworkApi coreNetworkApi, CoreAdsApi coreAdsApi, LanguageProvider language, RemoteSettingsApi remoteSettingsApi, AppLauncher appLauncher) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppInitializer(coreSettingsApi, commonUtilsApi, coreNetworkApi, coreAdsApi, language, remoteSettingsApi, appLauncher));
    }

    @Override
    public AppInitializer get() {
        // Each call runs the module method again and caches nothing. Every provider is asked anew,
        // so a provider that yields new objects gives new ones to every initializer.
        return provideAppInitializer(this.module, this.coreSettingsApi.get(), this.commonUtilsApi.get(), this.coreNetworkApi.get(), this.coreAdsApi.get(), this.language.get(), this.remoteSettingsApi.get(), this.appLauncher.get());
    }
}
