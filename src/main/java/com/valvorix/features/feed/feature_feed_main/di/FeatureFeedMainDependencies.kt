package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureFeedMainDependencies : BaseDependencies {
    fun mainFeedNetworkSource(): MainFeedNetworkSource
    fun appNavigator(): AppNavigator
}
