package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureTagsHeaderDependencies : BaseDependencies
