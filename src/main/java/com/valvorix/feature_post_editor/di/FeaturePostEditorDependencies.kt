package com.valvorix.feature_post_editor.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeaturePostEditorDependencies : BaseDependencies
