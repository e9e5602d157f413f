package com.valvorix.feature_chat.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureChatDependencies : BaseDependencies
