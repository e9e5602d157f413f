/*
 * Provides a BannersRepository to Dagger through DependenciesModule.provideBannersRepository,
 * which takes a CommonUtilsApi, a CoreSettingsApi and an AnalyticsApi. The constructor only stores
 * the providers. get() reads each one in that order and passes the values through the static
 * provideBannersRepository, which also serves callers that already hold the instances. The factory
 * keeps no repository, so each get() asks the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.banners.domain.BannersRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBannersRepositoryFactory implements Factory<BannersRepository> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> commonUtilsApi;
    private final Provider<CoreSettingsApi> coreSettingsApi;
    /**
     * This provider is read only inside get(), so whatever supplies AnalyticsApi is not touched
     * until a repository is requested.
     */
    private final Provider<AnalyticsApi> analyticsApi;

    public ProvideBannersRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AnalyticsApi> analyticsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsApi = coreSettingsApi;
        this.analyticsApi = analyticsApi;
    }

    public static ProvideBannersRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApi, Provider<CoreSettingsApi> coreSettingsApi, Provider<AnalyticsApi> analyticsApi) {
        return new ProvideBannersRepositoryFactory(module, commonUtilsApi, coreSettingsApi, analyticsApi);
    }

    public static BannersRepository provideBannersRepository(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CoreSettingsApi coreSettingsApi, AnalyticsApi analyticsApi) {
        // A null repository from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideBannersRepository(commonUtilsApi, coreSettingsApi, analyticsApi));
    }

    @Override
    public BannersRepository get() {
        return provideBannersRepository(this.module, this.commonUtilsApi.get(), this.coreSettingsApi.get(), this.analyticsApi.get());
    }
}
