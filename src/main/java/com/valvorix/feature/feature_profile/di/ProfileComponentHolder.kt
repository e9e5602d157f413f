package com.valvorix.feature.feature_profile.di

import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps one profile component while any profile screen uses it; each init is paired with a reset.
 */
object ProfileComponentHolder {

    private var component: ProfileInjector? = null
    private val counter: AtomicInteger = AtomicInteger(0)

    fun init(dependencies: ProfileDependencies) {
        counter.incrementAndGet()
        if (component == null) {
            synchronized(ProfileComponentHolder::class.java) {
                if (component == null) {
                    component = ProfileComponent.builder().setDependencies(dependencies).build()
                }
            }
        }
    }

    fun get(): ProfileInjector =
        component ?: throw IllegalStateException("ProfileComponent was not initialized!")

    /**
     * The component is dropped once the last screen that called init resets.
     */
    fun reset() {
        if (counter.decrementAndGet() <= 0) {
            counter.set(0)
            component = null
        }
    }
}
