package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureMatchCenterDependencies : BaseDependencies
