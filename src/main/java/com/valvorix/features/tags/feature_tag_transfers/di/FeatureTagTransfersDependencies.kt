package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureTagTransfersDependencies : BaseDependencies
