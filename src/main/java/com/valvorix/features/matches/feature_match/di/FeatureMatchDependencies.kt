package com.valvorix.features.matches.feature_match.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureMatchDependencies : BaseDependencies
