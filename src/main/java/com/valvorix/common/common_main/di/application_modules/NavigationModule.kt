/*
 * Holds a single Cicerone and hands out its navigator holder and router, then wraps a router in
 * MainNavigator so it can serve as the app's AppNavigator.
 */
package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.navigation.MainNavigator
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_navigation_api.AppNavigator

/**
 * One Cicerone for the app: the router sends commands, the holder hands them to the activity's navigator.
 */
class NavigationModule {
    /**
     * The router and the holder must come from this same instance, or commands sent through the
     * router never reach the navigator attached to the holder.
     */
    private val cicerone = Cicerone.create()

    fun provideNavigationHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    fun provideRouter(): Router = cicerone.router

    fun provideNavigator(router: Router, mainFragmentStarter: MainFragmentStarter, commonUtilsApi: CommonUtilsApi): AppNavigator =
        MainNavigator(router, mainFragmentStarter, commonUtilsApi.appTypeHolder())
}
