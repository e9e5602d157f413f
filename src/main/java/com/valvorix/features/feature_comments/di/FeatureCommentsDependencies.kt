package com.valvorix.features.feature_comments.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureCommentsDependencies : BaseDependencies
