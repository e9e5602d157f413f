/*
 * Keeps one shared FeatureBlogComponent using a reference count. Each init increments the counter
 * and builds the component only when none exists; each reset decrements it and drops the component
 * once the count reaches zero or below. getComponent throws until init has run.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureBlogComponentHolder {

    private var component: FeatureBlogComponent? = null
    private val counter: AtomicInteger = AtomicInteger(0)

    val getComponent: FeatureBlogComponent
        get() = component ?: throw IllegalStateException("FeatureBlogComponent was not initialized!")

    fun init(featureBlogDependencies: FeatureBlogDependencies) {
        Logger.log("${FeatureBlogComponentHolder::class.java} init()")
        counter.incrementAndGet()
        // Later init calls ignore their dependencies argument while a component exists.
        if (component == null) {

            synchronized(FeatureBlogComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${this.javaClass} initAndGet()")
                    component = FeatureBlogComponent.create(featureBlogDependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${FeatureBlogComponentHolder::class.java} reset()")
        if (counter.decrementAndGet() <= 0) {
            component = null
        }
    }
}
