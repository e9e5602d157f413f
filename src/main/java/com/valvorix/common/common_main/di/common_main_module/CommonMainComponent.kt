/*
 * Declares a Dagger component built from CommonMainDependencies and CommonMainModule, and keeps
 * one built instance in its companion. Callers must run init before get, after which the inject
 * methods fill the injected members of two fragment classes, MainActivity and FCMService.
 */
package com.valvorix.common.common_main.di.common_main_module

import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.FCMService
import dagger.Component

@ValvorixCommonMainScope
@Component(dependencies = [CommonMainDependencies::class], modules = [CommonMainModule::class])
abstract class CommonMainComponent {

    companion object {

        /**
         * Volatile so that a component written inside the lock is seen by threads that read it
         * outside the lock, both in get and in the first null check.
         */
        @Volatile
        private var instance: CommonMainComponent? = null

        fun get(): CommonMainComponent {
            // Throws until init has run at least once.
            return instance ?: throw IllegalStateException("${Companion::class.java} was not initialized!")
        }

        // Double-checked initialization of the shared component instance
        fun init(dependencies: CommonMainDependencies) {
            if (instance == null) {
                synchronized(CommonMainComponent::class.java) {
                    if (instance == null) {
                        instance = DaggerCommonMainComponent.builder().commonMainDependencies(dependencies).build()
                    }
                }
            }
        }
    }

    abstract fun inject(fragment: BaseFlagmanMainFragment)
    abstract fun inject(fragment: BaseClubMainFragment)
    abstract fun inject(activity: MainActivity)
    abstract fun inject(service: FCMService)
}
