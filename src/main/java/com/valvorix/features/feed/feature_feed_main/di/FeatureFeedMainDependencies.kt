package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureFeedMainDependencies : BaseDependencies
