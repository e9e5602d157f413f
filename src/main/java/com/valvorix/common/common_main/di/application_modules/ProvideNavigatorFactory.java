/*
 * Supplies the AppNavigator by calling NavigationModule.provideNavigator with a Cicerone Router, a
 * MainFragmentStarter and CommonUtilsApi. The three Providers are stored at construction and
 * resolved only when get() runs. get() then hands the resolved values to the static
 * provideNavigator, which calls the module and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNavigatorFactory implements Factory<AppNavigator> {
    private final NavigationModule module;
    /**
     * The Cicerone Router passed to the module as the first argument.
     */
    private final Provider<Router> router;
    private final Provider<MainFragmentStarter> mainFragmentStarter;
    private final Provider<CommonUtilsApi> commonUtilsApi;

    public ProvideNavigatorFactory(NavigationModule module, Provider<Router> router, Provider<MainFragmentStarter> mainFragmentStarter, Provider<CommonUtilsApi> commonUtilsApi) {
        this.module = module;
        this.router = router;
        this.mainFragmentStarter = mainFragmentStarter;
        this.commonUtilsApi = commonUtilsApi;
    }

    public static ProvideNavigatorFactory create(NavigationModule module, Provider<Router> router, Provider<MainFragmentStarter> mainFragmentStarter, Provider<CommonUtilsApi> commonUtilsApi) {
        return new ProvideNavigatorFactory(module, router, mainFragmentStarter, commonUtilsApi);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null.
     */
    public static AppNavigator provideNavigator(NavigationModule instance, Router router, MainFragmentStarter mainFragmentStarter, CommonUtilsApi commonUtilsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideNavigator(router, mainFragmentStarter, commonUtilsApi));
    }

    @Override
    public AppNavigator get() {
        // Resolves router, mainFragmentStarter and commonUtilsApi left to right on every call; if
        // one throws, the rest are skipped and the module is not called.
        return provideNavigator(this.module, this.router.get(), this.mainFragmentStarter.get(), this.commonUtilsApi.get());
    }
}
