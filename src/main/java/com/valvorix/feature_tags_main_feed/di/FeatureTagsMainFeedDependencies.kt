package com.valvorix.feature_tags_main_feed.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureTagsMainFeedDependencies : BaseDependencies
