package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureTagCareerDependencies : BaseDependencies
