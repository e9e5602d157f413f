package com.example.feature_search.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureSearchDependencies : BaseDependencies
