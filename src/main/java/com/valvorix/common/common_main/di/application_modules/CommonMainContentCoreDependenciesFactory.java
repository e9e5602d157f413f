/*
 * Supplies FeatureContentCoreDependencies to the injection graph. get() takes a value from the
 * contentCoreDependencies provider, passes it to the component's provideContentCoreDependencies
 * and returns that method's result. The static create builds the factory, and the static
 * provideContentCoreDependencies runs the same checked call for a caller that already holds both
 * values.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainContentCoreDependenciesFactory implements Factory<FeatureContentCoreDependencies> {
    private final CommonMainComponent module;
    private final Provider<FeatureContentCoreDependencies> contentCoreDependencies;

    public CommonMainContentCoreDependenciesFactory(CommonMainComponent module, Provider<FeatureContentCoreDependencies> contentCoreDependencies) {
        this.module = module;
        this.contentCoreDependencies = contentCoreDependencies;
    }

    public static CommonMainContentCoreDependenciesFactory create(CommonMainComponent module, Provider<FeatureContentCoreDependencies> contentCoreDependencies) {
        return new CommonMainContentCoreDependenciesFactory(module, contentCoreDependencies);
    }

    public static FeatureContentCoreDependencies provideContentCoreDependencies(CommonMainComponent instance, FeatureContentCoreDependencies contentCoreDependencies) {
        // checkNotNullFromProvides throws NullPointerException if the component method returns
        // null, so no null reaches an injection point.
        return Preconditions.checkNotNullFromProvides(instance.provideContentCoreDependencies(contentCoreDependencies));
    }

    @Override
    public FeatureContentCoreDependencies get() {
        // Nothing is cached here: each get() asks the provider again and repeats the component
        // call.
        return provideContentCoreDependencies(this.module, this.contentCoreDependencies.get());
    }
}
