package com.valvorix.core.core_auth.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface CoreAuthDependencies : BaseDependencies
