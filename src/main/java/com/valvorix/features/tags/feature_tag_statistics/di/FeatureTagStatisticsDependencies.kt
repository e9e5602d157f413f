package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureTagStatisticsDependencies : BaseDependencies
