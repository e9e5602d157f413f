package com.valvorix.features.feature_blog.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureBlogDependencies : BaseDependencies
