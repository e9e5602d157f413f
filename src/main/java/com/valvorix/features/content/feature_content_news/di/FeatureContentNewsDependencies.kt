package com.valvorix.features.content.feature_content_news.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureContentNewsDependencies : BaseDependencies
