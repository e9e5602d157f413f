package com.valvorix.feature.feature_profile.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface ProfileDependencies : BaseDependencies
