package com.valvorix.common.common_utils.dagger

import javax.inject.Provider

/**
 * Implemented by the Application: features look up the provider of their dependencies by class.
 */
interface HasComponentDependencies {
    val dependencies: Map<Class<*>, Provider<*>>
}
