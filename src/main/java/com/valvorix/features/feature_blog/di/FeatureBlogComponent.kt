/*
 * Dagger component for the blog feature that takes FeatureBlogDependencies from outside, adds
 * bindings from FeatureBlogModule and injects BlogFragment. Factory.create builds it through the
 * DaggerFeatureBlogComponent builder.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import dagger.Component

@Component(
    dependencies = [FeatureBlogDependencies::class],
    modules = [FeatureBlogModule::class]
)
abstract class FeatureBlogComponent {

    abstract fun inject(blogFragment: BlogFragment)

    companion object Factory {

        fun create(
            featureBlogDependencies: FeatureBlogDependencies,
        ): FeatureBlogComponent = DaggerFeatureBlogComponent
            .builder()
            .featureBlogDependencies(featureBlogDependencies)
            .build()
    }
}
