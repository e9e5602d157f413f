/*
 * Application entry point: onCreate builds the app graph with this object as its context, injects
 * the dependencies map and the lazy initializer into it, then runs the initializer.
 */
package com.valvorix.by

import android.app.Application
import com.valvorix.by.di.AppComponentFactory
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import dagger.Lazy
import javax.inject.Provider

class App : Application(), HasComponentDependencies {

    override lateinit var dependencies: Map<Class<*>, Provider<*>>

    lateinit var appInitializer: Lazy<AppInitializer>

    override fun onCreate() {
        super.onCreate()
        AppComponentFactory.builder().setContext(this).build().inject(this)
        // This must follow inject, because appInitializer is a lateinit that inject sets; get()
        // builds the initializer at this point.
        appInitializer.get().init()
    }
}
