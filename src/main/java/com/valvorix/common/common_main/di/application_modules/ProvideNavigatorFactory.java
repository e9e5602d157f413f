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
    private final Provider<Router> router;
    private final Provider<MainFragmentStarter> appScreens;
    private final Provider<CommonUtilsApi> preferences;

    public ProvideNavigatorFactory(NavigationModule module, Provider<Router> router, Provider<MainFragmentStarter> appScreens, Provider<CommonUtilsApi> preferences) {
        this.module = module;
        this.router = router;
        this.appScreens = appScreens;
        this.preferences = preferences;
    }

    public static ProvideNavigatorFactory create(NavigationModule module, Provider<Router> router, Provider<MainFragmentStarter> appScreens, Provider<CommonUtilsApi> preferences) {
        return new ProvideNavigatorFactory(module, router, appScreens, preferences);
    }

    public static AppNavigator provideNavigator(NavigationModule instance, Router router, MainFragmentStarter appScreens, CommonUtilsApi preferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideNavigator(router, appScreens, preferences));
    }

    @Override
    public AppNavigator get() {
        return provideNavigator(this.module, (Router) this.router.get(), (MainFragmentStarter) this.appScreens.get(), (CommonUtilsApi) this.preferences.get());
    }
}
